/*
 * Runs a producer block against a channel holder and then requires that holder to be closed. The
 * parent receives an empty coroutine context, capacity -2 and suspending overflow.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class CallbackFlow<T>(
    block: FlowProducerBlock
) : ChannelFlowBlock<T>(
    block,
    EmptyCoroutineContext,
    // buffered channel capacity
    -2,
    BufferOverflow.SUSPEND
) {
    @Suppress("UNCHECKED_CAST")
    val block2: suspend ChannelHolder<in T>.() -> Unit = block as suspend ChannelHolder<in T>.() -> Unit

    override suspend fun collectTo(scope: ChannelHolder<T>) {
        // Runs the producer block on the channel.
        scope.block2()
        // check throws IllegalStateException if the block returned with the channel still open, so
        // every producer block must end by closing or awaiting close.
        check(scope.isClosed()) { "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details." }
    }
}
