/*
 * Presents any Iterable as a Sequence, delegating each iterator() call to the source.
 */
package unnamed

class IterableSequence(private val source: Iterable<*>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
