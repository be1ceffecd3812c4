/*
 * When invoked with any throwable or null, removes callback from the owner's handler queue.
 */
package unnamed

class RemoveCallbacksAction(
    val owner: DelayedTaskHost,
    val callback: DeferredRunnable
) : ArityLambda(1), Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        owner.handler.removeCallbacks(callback)
    }
}
