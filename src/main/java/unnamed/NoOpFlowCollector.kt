package unnamed

// A collector that is never expected to receive values; emitting to it throws.
internal object NoOpFlowCollector: SuspendingConsumer<Any?> {
    /**
     * The return type is Nothing, so no call ever completes normally.
     */
    override suspend fun evaluate(value: Any?) = throw NullPointerException()
}
