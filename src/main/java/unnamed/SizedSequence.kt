/*
 * A Sequence that also offers its own `take(count)`.
 */
package unnamed

import kotlin.sequences.Sequence

interface SizedSequence<T> : Sequence<T> {
    fun take(count: Int): Sequence<T>
}
