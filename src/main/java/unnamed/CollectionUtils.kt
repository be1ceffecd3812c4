package unnamed

import java.util.Collections

object CollectionUtils {

    /**
     * Returns an immutable one-element list, which may hold null.
     */
    @JvmStatic
    fun <T> singletonList2(`object`: T): List<T> {
        val list = Collections.singletonList(`object`)
        return list
    }

    /**
     * The non-null elements of the list, in order.
     */
    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T : Any> filterNotNull(list: Iterable<T?>): List<T> = list.filterNotNull()

    // Freezes the builder; an empty one is swapped for the shared empty instance.
    @JvmStatic
    fun build(builder: CollectionBuilder): CollectionBuilder {
        // Only a builder without a parent can be built; any other builder throws.
        if (builder.parent != null) {
            throw IllegalStateException()
        }
        builder.ensureMutable()
        builder.readOnly = true
        return if (builder.length <= 0) CollectionBuilder.EMPTY else builder
    }

}
