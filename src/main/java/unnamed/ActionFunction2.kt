/*
 * Combines a two-argument function and a value supplier with a separate perform step.
 */
package unnamed

interface ActionFunction2<T, U, R> : Function2<T, U, R>, ValueSupplier<R> {
    fun perform()
}
