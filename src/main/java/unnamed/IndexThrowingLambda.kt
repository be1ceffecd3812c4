/*
 * A one-argument function that never returns and always throws IndexOutOfBoundsException naming
 * the requested index.
 */
package unnamed

private class IndexThrowingLambda : Function1<Int, Void> {
    @JvmField val index: Int = 0

    override fun invoke(requestedIndex: Int): Void {
        throw IndexOutOfBoundsException("Sequence doesn't contain element at index $requestedIndex.")
    }
}
