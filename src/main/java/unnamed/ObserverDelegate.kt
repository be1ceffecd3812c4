/*
 * Adapts a plain function into a ValueReceiver by forwarding each accepted value unchanged.
 */
package unnamed

class ObserverDelegate(private val onReceive: (Any?) -> Unit) : ValueReceiver<Any?> {
    
    override fun accept(data: Any?) {
        onReceive(data)
    }
}
