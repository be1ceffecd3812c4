/*
 * Queues cache entries on an unbounded channel and starts a consumer coroutine in the given scope.
 * The construction step hooks the complete and undelivered-element handlers onto the scope job's
 * completion.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ChannelConsumer<T>(
    val scope: CoroutineContextHolder,
    onComplete: ClearCacheOnCancel,
    onUndeliveredElement: DataStoreCancelHandler,
    consumeMessage: DataStoreActorCoroutine,
) {

    @Suppress("UNCHECKED_CAST")
    val consumer = consumeMessage as suspend (T) -> Unit
    val channel = createChannel<Any?>(Int.MAX_VALUE)
    val pendingCount = AtomicInteger(0)

    init {
        scope.coroutineContext[CoroutineJob.Key]?.invokeOnCompletion(
            ExceptionDispatchHandler(
                onComplete,
                this,
                onUndeliveredElement,
            )
        )
    }

    fun enqueue(element: CacheEntryHolder.Entry) {
        val result: Any? = channel.trySend(element)
        // A closed channel rethrows its close cause, or a ChannelClosedException if it closed
        // without one.
        if (result is ChannelOutcome.Closed) {
            throw result.cause ?: ChannelClosedException("Channel was closed normally")
        }
        if (result is ChannelOutcome.Failed) {
            throw IllegalStateException(
                "Check failed.".toString()
            )
        }
        // getAndIncrement returns the old count, so only an enqueue that finds it at 0 launches
        // the coroutine. For example, going 0→1 launches but 1→2 does not.
        if (pendingCount.getAndIncrement() == 0) {
            @Suppress("UNCHECKED_CAST")
            startCoroutine(
                scope,
                block = OfferSuspendLambda(this as ChannelConsumer<Any?>, null),
            )
        }
    }
}
