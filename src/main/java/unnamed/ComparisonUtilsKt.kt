package unnamed

/**
 * Nulls sort first: the same reference or both null gives 0, (null, 5) gives -1 and (5, null)
 * gives 1.
 */
public fun <T : Comparable<*>> compareNullsFirst(compare: T?, compareTo: T?): Int {
    if (compare === compareTo) {
        return 0
    }
    if (compare == null) {
        return -1
    }
    if (compareTo == null) {
        return 1
    }
    @Suppress("UNCHECKED_CAST")
    return (compare as Comparable<Any>).compareTo(compareTo)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
    return NaturalOrderComparator as Comparator<T>
}
