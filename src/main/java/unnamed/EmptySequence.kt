package unnamed

/**
 * A sequence that returns no elements.
 */
internal object EmptySequence : Sequence<Any?>, DropTakeSequence {
    override fun iterator(): Iterator<Any?> = EmptyIterator
    /**
     * Returns itself for any n, so deriving a sequence from it stays empty.
     */
    override fun a(n: Int): Sequence<Any?> = EmptySequence
}
