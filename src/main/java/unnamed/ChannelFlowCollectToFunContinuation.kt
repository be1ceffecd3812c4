package unnamed

/**
 * Suspend function that collects [flow] into the given producer scope.
 */
internal class ChannelFlowCollectToFunContinuation(
    @JvmField val flow: ChannelFlow<Any?>
) : suspend (ProducerScope<Any?>) -> Unit {
    /**
     * Delegates entirely to flow.collectTo; holds no state beyond flow.
     */
    override suspend fun invoke(scope: ProducerScope<Any?>) =
        flow.collectTo(scope)
}
