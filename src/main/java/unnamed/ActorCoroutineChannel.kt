/*
 * Ties the coroutine's end to the channel it delegates to: when it completes or is cancelled, the
 * delegate channel is cancelled too.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ActorCoroutineChannel<E>(parentContext: CoroutineContext, channel: ElementChannel<E>) :
    DelegatingChannel<E>(parentContext, channel), ChannelHolder<E> {
    override fun isClosedForSend(): Boolean {
        return super.isClosedForSend()
    }

    override val channel: ActorCoroutineChannel<E>
        get() = this

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If the delegate did not take the cause and nothing else handled it, the exception goes
        // to the context's handler instead.
        if (!delegate.cancel(cause) && !handled) {
            CoroutineExceptionHandling.handleCoroutineException(context, cause)
        }
    }

    override fun onCompleted(value: Unit) {
        delegate.cancel(null)
    }
}
