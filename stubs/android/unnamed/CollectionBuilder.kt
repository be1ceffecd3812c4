/*
 * Stand-in for the Kotlin runtime's list builder (internal to the standard library, so it can't
 * be named from here), under the name CollectionUtils.build uses: the members that build reads.
 * A sub-list view has a parent; a built list is read-only, and writing to it throws.
 */
package unnamed

class CollectionBuilder(val parent: CollectionBuilder? = null) {
    val items = ArrayList<Any?>()
    var readOnly = false

    val length: Int
        get() = items.size

    fun ensureMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY = CollectionBuilder().apply { readOnly = true }
    }
}
