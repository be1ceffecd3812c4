/*
 * Adapts a Sequence to Iterable by handing out the sequence's own iterator on each call.
 */
package unnamed

import kotlin.sequences.Sequence

class SequenceIterable<out T>(private val sequence: Sequence<T>) : Iterable<T> {
    override fun iterator(): Iterator<T> {
        return sequence.iterator()
    }
}
