package unnamed

/**
 * Lifecycle observer which cancels the given job and finishes the controller once the
 * source is destroyed; otherwise it pauses the controller's dispatch queue below the
 * controller's minimum state and resumes it again at or above that state.
 */
class LifecycleJobCanceller(
    private val controller: androidx.lifecycle.g,
    private val parentJob: CoroutineJob
) : androidx.lifecycle.j {
    override fun f0(source: LifecycleHolder, event: androidx.lifecycle.f.a) {
        if (source.getLifecycle().d == androidx.lifecycle.f.b.DESTROYED) {
            // The job is cancelled before the controller is finished, so its work stops first.
            parentJob.cancel(null)
            controller.a()
        } else {
            val dispatchQueue: PausableDispatchQueue = controller.c
            if (source.getLifecycle().d < controller.b_3) {
                dispatchQueue.paused = true
            } else if (dispatchQueue.paused) {
                // Resuming a finished queue throws IllegalStateException rather than running its
                // items.
                check(!dispatchQueue.finished) { "Cannot resume a finished dispatcher" }
                dispatchQueue.paused = false
                // Work queued while paused runs right after the flag is cleared.
                dispatchQueue.drainQueue()
            }
        }
    }
}
