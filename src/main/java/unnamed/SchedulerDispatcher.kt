/*
 * Sends runnables to a CoroutineScheduler that each dispatcher creates once, using the given name,
 * pool sizes and idle keep-alive time in nanoseconds. Both dispatch paths use the default task
 * context and differ only in the boolean flag passed to dispatch.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    name: String,
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long
) : CloseableDispatcher() {

    private val scheduler = CoroutineScheduler(name, corePoolSize, maxPoolSize, idleWorkerKeepAliveNs)

    override fun dispatchTask(context: CoroutineContext, runnable: Runnable) {
        val taskContext = TaskContexts.defaultContext
        scheduler.dispatch(runnable, taskContext, false)
    }

    override fun dispatchSafely(context: CoroutineContext, runnable: Runnable) {
        val taskContext = TaskContexts.defaultContext
        scheduler.dispatch(runnable, taskContext, true)
    }
}
