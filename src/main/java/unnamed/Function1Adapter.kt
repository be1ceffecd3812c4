/*
 * Adapts a Kotlin lambda to ValueReceiver, passing each accepted item straight to it.
 */
package unnamed

class Function1Adapter(@JvmField val callback: (Any?) -> Unit) : ValueReceiver<Any?> {
    override fun accept(item: Any?) {
        callback(item)
    }
}
