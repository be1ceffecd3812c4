/*
 * Observer that passes each changed value, null included, straight to the given callback within
 * the same onChanged call.
 */
package unnamed

class ForwardingConsumer(
    val kind: Int,
    val callback: (Any?) -> Unit,
) : ValueObserver {
    override fun onChanged(value: Any?) {
        // Every kind forwards the value unchanged.
        when (kind) {
            0 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
