/*
 * Job state such as cancellation comes from BaseCoroutine, while all channel state lives in the
 * delegate. Cancellation is the one place the two are tied together.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that forwards every channel operation to [delegate].
 */
internal open class DelegatingChannel<E>(
    parentContext: CoroutineContext,
    val delegate: MessageChannel<E>
) : BaseCoroutine<Unit>(parentContext, true), MessageChannel<E> {

    override val isClosedForSend: Boolean get() = delegate.isClosedForSend

    override fun offer(element: E): Any = delegate.offer(element)

    override suspend fun send(element: E) = delegate.send(element)
    override suspend fun receive(): E = delegate.receive()

    override fun iterator(): ChannelElementIterator<E> = delegate.iterator()

    override fun poll(): Any = delegate.poll()

    /**
     * This overload only cancels the delegate and leaves this coroutine's job running.
     */
    override fun cancel(cause: Throwable?): Boolean = delegate.cancel(cause)

    /**
     * Cancels the delegate first, then this job, so the channel and the coroutine end together.
     */
    override fun cancelInternal(cause: CancellationException) {
        delegate.cancel(cause)
        cancelJob(cause)
    }

    override fun cancel(cause: CancellationException?) {
        // Repeated calls are ignored once cancelled, and a null cause is replaced by a
        // JobCancelledException that names this coroutine.
        if (isCancelled) return
        cancelInternal(cause ?: JobCancelledException(cancellationMessage(), null, this))
    }

    override fun attachHandler(handler: ChannelHandler) {
        delegate.attachHandler(handler)
    }

}
