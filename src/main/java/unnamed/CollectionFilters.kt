package unnamed

/**
 * Extension helpers that take a Java Class object instead of a reified type.
 */
open class CollectionFilters : BaseCollections() {
    companion object {
        /**
         * Filters elements that are instances of the specified class or its subclasses.
         *
         * @param klass The class to filter by.
         * @return A list of elements that are instances of [klass].
         */
        @JvmStatic
        fun <T> Iterable<*>.filterIsInstance(klass: Class<T>): ArrayList<T> {
            val destination = ArrayList<T>()
            for (element in this) {
                // isInstance is false for null, so null elements are never copied.
                if (klass.isInstance(element)) {
                    @Suppress("UNCHECKED_CAST")
                    destination.add(element as T)
                }
            }
            return destination
        }
    }
}
