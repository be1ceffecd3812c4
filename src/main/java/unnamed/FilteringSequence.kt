/*
 * Lazily yields the source items for which the predicate returns false. Each iterator reads from
 * its own source iterator and caches one look-ahead item. hasNext may therefore consume source
 * items, and the predicate runs once for each item read.
 */
package unnamed

/**
 * A sequence that returns values from the underlying [sequence] that do not match the given [predicate].
 */
public class FilteringSequence<T>(
    val sequence: Sequence<T>,
    val predicate: (T) -> Boolean
) : Sequence<T> {

    /**
     * An item passes only when the predicate's result equals this flag, and false is what makes
     * matching items drop out.
     */
    val sendWhen: Boolean = false

    override fun iterator(): Iterator<T> = FilteringIterator()

    inner class FilteringIterator : Iterator<T> {
        val sourceIterator = sequence.iterator()
        var nextItem: T? = null

        // -1 for unknown, 0 for done, 1 for continue
        var state = -1

        // Skips items until one passes; with the predicate isEven on 2, 4, 5 it reads all three
        // and caches 5. An exhausted source sets the done state.
        private fun computeNext() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    state = 1
                    return
                }
            }

            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1)
                computeNext()

            if (state == 0)
                throw NoSuchElementException()

            val result = nextItem
            // Going back to unknown makes the next hasNext or next call fetch a fresh item, and
            // clearing nextItem drops the reference to the one returned.
            nextItem = null
            state = -1

            return result as T
        }
    }
}
