/*
 * When invoked with a cause, runs onCancellation, closes the held channel with that cause, then
 * hands each remaining element to onDrop.
 */
package unnamed

class ExceptionDispatchHandler(
    private val onCancellation: (Throwable) -> Unit,
    private val channel: ChannelHolder<Any>,
    private val onDrop: (Any, Throwable) -> Unit,
) : Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        onCancellation(cause)
        channel.channel.close(cause)
        // Hands every element still left in the channel to onDrop
        do {
            // Draining stops at the first Failed or null result.
            val element = channel.channel.tryReceive().let { if (it is ReceiveResult.Failed) null else it } ?: break
            onDrop(element, cause)
        } while (true)
    }
}
