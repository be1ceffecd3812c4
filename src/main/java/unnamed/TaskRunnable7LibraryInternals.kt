package unnamed

/**
 * Moved from TaskRunnable7, unchanged: its kinds 0-1, library internals (CameraX's use-case tracker
 * logging an update, a request future completed from an internal request) whose classes exist in
 * no served library under these names and which no file of the app posts. It stays out of the
 * build.
 */
class TaskRunnable7LibraryInternals(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val device = target as ProgressTracker<Any?, *>
                val update = argument as UseCase<Any?>
                device.log("Use case " + update + " UPDATED")
                device.eventLogger.record(update.id() + update.hashCode(), update.state)
                // The tracker is completed only after the update has been logged and recorded.
                device.complete()
            }
            1 -> {
                val requestHolder = target as RequestHolder<Any?, *>
                val innerProgress2 = argument as ResultFuture<Any?, *>
                // A cancelled internal request cancels the result future, with interruption
                // allowed. Any other outcome completes it with the internal response.
                if (requestHolder.internalRequest.result is BaseFuture.Cancelled) {
                    innerProgress2.cancel(true)
                } else {
                    innerProgress2.complete(requestHolder.internalResponse.get())
                }
            }
        }
    }
}
