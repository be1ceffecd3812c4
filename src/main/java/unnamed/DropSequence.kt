/*
 * Lazily skips the first count elements of a wrapped sequence. Calling drop again folds the two
 * counts into one wrapper. The inner iterator does the skipping only on the first hasNext or next
 * call.
 */
package unnamed

class DropSequence<T>(
    val sequence: Sequence<T>,
    val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // If count + n overflows Int, the result is negative. The counts are then not merged, and
        // this sequence is wrapped again with n.
        return if (newCount < 0)
            DropSequence(this, n)
        else
            DropSequence(sequence, newCount)
    }

    override fun iterator(): Iterator<T> = DropIterator()

    private inner class DropIterator : Iterator<T> {
        val iterator: Iterator<T> = sequence.iterator()
        var left: Int = count

        override fun hasNext(): Boolean {
            // left reaches 0 after the first skip, so later calls go straight to the underlying
            // iterator.
            while (left > 0 && iterator.hasNext()){
                iterator.next()
                left--
            }
            return iterator.hasNext()
        }

        override fun next(): T {
            while (left > 0 && iterator.hasNext()){
                iterator.next()
                left--
            }
            // If the source runs out during the skip, the underlying iterator's next decides what
            // is thrown.
            return iterator.next()
        }
    }
}
