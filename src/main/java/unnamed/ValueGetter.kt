/*
 * Combines a ValueSupplier with a one-argument function from T to V.
 */
package unnamed

interface ValueGetter<T, V> : ValueSupplier<V>, Function1<T, V> {
    fun get(input: T): V
}
