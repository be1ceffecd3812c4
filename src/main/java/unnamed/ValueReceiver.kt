package unnamed

/**
 * Callback that receives one value of type T per call.
 */
interface ValueReceiver<T> {
    fun accept(value: T)
}
