package unnamed

class FunctionConsumer(callback: CameraResultHandler) : ValueReceiver {

    val callback = callback

    /**
     * Every value, including null, is forwarded unchanged to the callback.
     */
    override fun accept(value: Any?) {
        callback.invoke(value)
    }
}
