/*
 * Supplies a fresh iterator over the wrapped iterable on each invocation.
 */
package unnamed

private class IterableProvider(
    private val iterable: Iterable<Any?>
) : ArityLambda(0), Function0<Iterator<Any?>> {
    override fun invoke(): Iterator<Any?> = iterable.iterator()
}
