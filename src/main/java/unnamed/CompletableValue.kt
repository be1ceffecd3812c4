/*
 * Extends a value provider with value and error delivery, each returning a Boolean.
 */
package unnamed

internal interface CompletableValue<T> : ValueProvider<T> {
    fun onValue(t: T): Boolean
    fun onError(th: Throwable): Boolean
}
