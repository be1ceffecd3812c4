package unnamed

class CallbackObserver(val callback: SnackBarRenderer) : ValueReceiver {
    override fun accept(value : Any?) {
        // Every value, including null, is passed on unchanged.
        callback.invoke(value)
    }
}
