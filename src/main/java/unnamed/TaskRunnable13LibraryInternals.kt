package unnamed

import java.util.concurrent.ExecutionException

/**
 * Tasks 0 (WorkManager's processor: drops a finished work wrapper and tells its listeners) and
 * else (Crashlytics' log line) of TaskRunnable13, moved here unchanged: library internals that no
 * app file posts; this file stays left out (see README).
 */
class TaskRunnable13LibraryInternals(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val taskType: Int
) : Runnable {

    override fun run() {
        // true is reported when get() is interrupted or fails.
        var futureResult = true
        when (taskType) {
            0 -> {
                val processor = primary as TaskProcessor
                val future = secondary as ListenableCameraFuture
                val wrapper = tertiary as TaskWrapper
                try {
                    // get() blocks until the future completes.
                    futureResult = future.get() as Boolean
                } catch (e: InterruptedException) {
                    // the default result is kept
                } catch (e: ExecutionException) {
                    // the default result is kept
                }
                // The task is removed only if the id still maps to this wrapper, so a newer task
                // under the same id survives. Listeners are called while the lock is held.
                synchronized(processor.lock) {
                    val taskId = TaskIds.idOf(wrapper.spec)
                    val id = taskId.id
                    if (processor.findTask(id) === wrapper) {
                        processor.removeTask(id)
                    }
                    TaskLogger.get()
                    for (listener in processor.listeners) {
                        listener.onExecuted(taskId, futureResult)
                    }
                }
            }
            else -> {
                // Any other taskType: builds "component | state | tag". The message is written
                // only when the tag is non-empty.
                val componentType = primary as TrackingHelper.ComponentType
                val lifecycleState = secondary as TrackingHelper.LifecycleState
                val tag = tertiary as String
                val message = FormatHelperCallback.formatString(
                    arrayOf(componentType, lifecycleState, tag),
                    3,
                    "%s | %s | %s",
                    "format(...)"
                )
                if (TrackingHelper.isNotEmpty(tag)) {
                    val core = EventLogger.getInstance().core
                    // Time is relative to the logger core's start, not wall-clock time.
                    val timestamp = System.currentTimeMillis() - core.startTime
                    val controller = core.controller
                    val task = LogWriteTask(controller, timestamp, message)
                    controller.worker.submit(task)
                }
            }
        }
    }
}
