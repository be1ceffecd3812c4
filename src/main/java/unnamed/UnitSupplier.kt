/*
 * Shared no-op function object that takes no arguments and returns Unit.
 */
package unnamed

object UnitSupplier : (() -> Unit) {
    override operator fun invoke() {}
}
