package unnamed

abstract class ExtrasHolder {
    /**
     * Insertion-ordered; the value type for each Key is not enforced here.
     */
    val map: LinkedHashMap<Key<*>, Any> = LinkedHashMap()

    /**
     * Holder without any extras.
     */
    object Empty : ExtrasHolder()

    /**
     * A key for a value stored in [ExtrasHolder].
     */
    interface Key<T>
}
