/*
 * Holds DEFAULT_INDEX and calls SelfieSetup.initialize once, when the object is first loaded.
 */
package unnamed

object SelfieConstants {
    @JvmField
    val DEFAULT_INDEX: Int = 0

    init {
        SelfieSetup.initialize()
    }
}
