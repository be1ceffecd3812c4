/*
 * Tracks how many regular and unconfined users hold an event loop, and runs its queued tasks in
 * order. Both counts share one Long, and shutdown() fires when a decrement leaves it at zero or
 * below after any regular increment.
 */
package unnamed

abstract class EventLoopBase : AbstractDispatcher() {
    companion object {
        const val NO_FLAGS = 0
    }

    var useCount = 0L // 32 bit for unconfined dispatcher
    var shutdownRequested = false
    var taskQueue: TaskQueue<QueuedTask<*>>? = null // null at the start

    /**
     * True once any unconfined use is counted, since each one adds 2^32 to the shared count.
     */
    val isUnconfinedActive: Boolean get() = useCount >= 4294967296L // 1L shl 32

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) shutdownRequested = true // only ask to shutdown "regular" dispatchers
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) 4294967296L else 1L
        if (useCount > 0L) return // continue execution
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}

    fun enqueueTask(task: QueuedTask<*>) {
        val queue = taskQueue ?:
        TaskQueue<QueuedTask<*>>().also {
            taskQueue = it
        }
        queue.addLast(task)
    }

    open fun getNextTaskTime(): Long {
        // Runs one task: with none queued it reports no next time (Long.MAX_VALUE), otherwise 0 so
        // the caller comes back for another turn.
        if (!processNextTask()) return Long.MAX_VALUE
        return 0L
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task = if (queue.isEmpty()) null else queue.removeFirst()
        task?.run()
        return task !== null
    }
}
