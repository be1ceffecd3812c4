/*
 * Deprecated holder for one mutable, Java-static StoreHolder slot that is null until assigned.
 */
package unnamed

@Deprecated("")
class StaticHelpers() {

    constructor(ignored: Int) : this()

    companion object {
        @JvmField
        var defaultInstance: StoreHolder? = null
    }
}
