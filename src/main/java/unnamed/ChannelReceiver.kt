/*
 * Declares receive-side operations on a channel of E: suspending or polled receives that return
 * untyped results, cancellation, and iteration.
 */
package unnamed

import java.util.concurrent.CancellationException

interface ChannelReceiver<E> {
    fun receiveResult(continuation: ReceiveContinuation): Any?

    fun cancel(cause: CancellationException?)

    fun pollResult(): Any

    fun iterator(): ReceiverIterator<E>
}
