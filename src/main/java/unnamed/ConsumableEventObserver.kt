/*
 * Passes a holder's value to the callback only the first time, setting isSet so repeats and null
 * holders are skipped.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class ConsumableEventObserver<T>(
    val onEventUnhandledContent: (T) -> Unit
): ValueReceiver<Any?> {

    override fun accept(holder: Any?) {
        (holder as NullableHolder<T>?)?.let {
            it.takeIf { !it.isSet }?.let {
                it.isSet = true
                it.value
            }?.let(onEventUnhandledContent)
        }
    }
}
