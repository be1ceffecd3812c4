/*
 * Adapts a GenericListingPollingObserver into both a LiveData Observer and a ValueReceiver,
 * passing every received value to it as a one-argument function.
 */
package unnamed

import androidx.lifecycle.Observer

class CallbackObserver2(callback: GenericListingPollingObserver): ValueReceiver<Any?>, Observer<Any?> {
    /**
     * This cast is checked at construction, so an observer that is not a Function1 throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    val callback: Function1<Any?, Any?> = callback as Function1<Any?, Any?>

    /**
     * LiveData updates and direct accept calls take the same path into the callback.
     */
    override fun onChanged(value: Any?) = accept(value)

    override fun accept(value: Any?) {
        callback.invoke(value)
    }
}
