/*
 * Factory functions that return Lazy instances backed by SynchronizedLazyImpl or UnsafeLazy.
 */
package unnamed

public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

public fun lazyNone(function: () -> Any?): Lazy<Any?> = UnsafeLazy(function)
