/*
 * Runs coroutines on the immediate main dispatcher and holds blocks in a DispatcherState queue
 * while that queue is paused and not finished.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class SerialDispatcher : CoroutineDispatcher() {

    val queue = DispatcherState()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val queue = this.queue
        val dispatcher = Dispatchers.Main.immediate
        // In every other case, including any call off the main thread, the block goes to
        // Main.immediate wrapped in DispatchRunnable.
        if (!dispatcher.isDispatchNeeded(context) && !queue.finished && queue.paused) {
            // Already on the right thread but the queue cannot run yet: keep the block for later.
            check(queue.tasks.offer(block)) { "cannot enqueue any more runnables" }
            queue.drainQueue()
        } else {
            dispatcher.dispatch(context, DispatchRunnable(1, queue, block))
        }
    }

    /**
     * On the main thread, a dispatch is reported as needed only while the queue is paused and not
     * finished.
     */
    override fun isDispatchNeeded(context: CoroutineContext) = when {
        Dispatchers.Main.immediate.isDispatchNeeded(context) -> true
        else -> !queue.finished && queue.paused
    }
}
