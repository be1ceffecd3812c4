/*
 * Carries the suspended state of a flow that emits everything from a channel. The fields keep the
 * collector, channel, cursor, consume flag and last result between suspensions, and invokeSuspend
 * re-enters FlowChannels.emitAllImpl with this object to resume.
 */
package unnamed

@ContinuationDebugInfo(
    c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt",
    f = "Channels.kt",
    l = [36, 37],
    m = "emitAllImpl\$FlowKt__ChannelsKt"
)
class FlowEmitAllContinuation<T>(
    completion: ContinuationCallback<in FlowEmitAllContinuation<*>>
) : SuspendContinuation(completion) {
    @JvmField
    var collector: ValueCollector? = null

    @JvmField
    var channel: ReceivingChannel? = null

    @JvmField
    var iterator: ChannelCursor? = null

    @JvmField
    var consume: Boolean = false

    @JvmField
    var result: Any? = null

    /**
     * invokeSuspend sets its sign bit and keeps the lower bits.
     */
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return FlowChannels.emitAllImpl(null, null, false, this)
    }
}
