package unnamed

/**
 * Swapping the arguments inverts natural order. reversed() returns the ascending comparator
 * itself, not a wrapper.
 */
internal object DescendingOrderComparator : Comparator<Comparable<Any?>> {

    /**
     * Compares two objects in order reverse to their natural order.
     */
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    /**
     * Returns the natural order comparator.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = AscendingOrderComparator
}
