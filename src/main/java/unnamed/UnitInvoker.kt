/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package unnamed

object UnitInvoker : () -> Unit {
    override fun invoke() = Unit
}
