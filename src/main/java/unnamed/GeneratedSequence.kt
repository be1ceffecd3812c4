/*
 * Builds a lazy sequence: initialValue gives the first element, nextValue maps each element to the
 * next, and the first null ends it; every iterator starts over from initialValue.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.sequences.Sequence

internal class GeneratedSequence<T : Any>(private val initialValue: () -> T?, private val nextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        override fun next(): T {
            if (nextState < 0)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }

        private fun calcNext() {
            // The !! cannot fail here, because state -1 is set only after next returned a non-null
            // item.
            nextItem = if (nextState == -2) initialValue() else nextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
    }
}
