/*
 * Passes each received value straight to callback, whatever kind is.
 */
package unnamed

class DispatchingObserver(val kind: Int, val callback: (Any?) -> Unit) : ValueReceiver<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
