package unnamed

/**
 * A [Sequence] that returns the values from the underlying [Array].
 * The values are iterated in the order they are stored in the array.
 */
class ArraySequence<out T>(val elements: Array<out T>) : Sequence<T> {
    /**
     * Each iterator call starts over, so the sequence can be iterated repeatedly.
     */
    override fun iterator(): Iterator<T> = elements.iterator()
}
