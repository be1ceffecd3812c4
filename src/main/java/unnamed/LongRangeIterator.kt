/*
 * Steps from first toward last by step and yields last as the final element; iteration ends only
 * when next equals last exactly.
 */
package unnamed

/**
 * Internal class that implements optimized iteration by long range with specified step.
 */
internal class LongRangeIterator(first: Long, last: Long, val step: Long) : LongIterator() {
    private val finalElement: Long = last
    /**
     * The iterator is empty when the step points away from last, e.g. first 5, last 1, step 1.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // With first 1, last 5 and step 2 this returns 1, 3, 5 and then clears hasNext.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
