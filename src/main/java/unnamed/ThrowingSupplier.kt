/*
 * Loads through holder.source on each invocation; any exception from load reaches the caller.
 */
package unnamed

class ThrowingSupplier(
    private val holder: DataHolder2,
) : () -> Any? {
    override fun invoke(): Any? = holder.source.load()
}
