package unnamed

class CallbackObserver2(callback: GenericListingPollingObserver): ValueReceiver<Any?> {
    /**
     * Only the Function1 cast is checked here; the argument type is not checked until invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    val callback: Function1<Any?, Any?> = callback as Function1<Any?, Any?>

    override fun receive(value: Any?) {
        callback.invoke(value)
    }
}
