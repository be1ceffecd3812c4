package unnamed

/**
 * An iterator that does not support [remove] and that implements the [next] step in terms of [hasNext]. Subclasses need
 * to implement only the [computeNext] method.
 */
abstract class ComputingIterator<T> : Iterator<T> {

    var state: IteratorState = IteratorState.NotReady
    var nextValue: T? = null

    /**
     * Returns `true` if the iteration has more elements. (In other words, returns `true` if [next] would return an element rather than
     * throwing an exception.)
     */
    final override fun hasNext(): Boolean {
        // If computeNext threw, the state stays Failed and every later call fails here with
        // IllegalArgumentException.
        require(state != IteratorState.Failed)
        return when (state) {
            IteratorState.Done -> false
            IteratorState.Ready -> true
            else -> {
                // computeNext must set Ready (with nextValue) or Done. If it leaves Failed,
                // hasNext returns false and the next call fails.
                state = IteratorState.Failed
                computeNext()
                state == IteratorState.Ready
            }
        }
    }

    /**
     * Returns the next element in the iteration.
     */
    final override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Reset so the following hasNext computes a fresh value.
        state = IteratorState.NotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }

    /**
     * Implementation of iterator logic.
     */
    abstract fun computeNext()
}
