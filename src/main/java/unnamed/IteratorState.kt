package unnamed

/** The states of a [ComputingIterator] (as in Kotlin's AbstractIterator). */
enum class IteratorState {
    Ready,
    NotReady,
    Done,
    Failed
}
