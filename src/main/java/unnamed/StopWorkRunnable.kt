/*
 * Stops one piece of work on a WorkProcessor. With stopForeground set, it calls stopWork directly.
 * Otherwise, under the processor lock, it leaves foreground work and unmatched tokens alone,
 * removes the worker, then interrupts it with the reason.
 */
package unnamed

class StopWorkRunnable(
    private val processor: WorkProcessor,
    private val token: IdHolder,
    private val stopForeground: Boolean,
    private val reason: Int,
) : Runnable {
    override fun run() {
        if (stopForeground) {
            processor.stopWork(token, reason)
        } else {
            run stop@{
                val workSpecId = token.id.workSpecId
                val worker = synchronized(processor.lock) {
                    // Work that runs in the foreground is not stopped here
                    if (processor.foregroundWorkers[workSpecId] != null) {
                        androidx.work.Logger.get()
                        return@stop
                    }
                    val tokens = processor.workTokens[workSpecId]
                    // A missing token set, or one without this token, means the stop request is
                    // not for the current run.
                    if (tokens == null || !tokens.contains(token)) {
                        return@stop
                    }
                    processor.removeWorker(workSpecId)
                }
                // Called outside the synchronized block, so the lock covers only the map checks
                // and removal.
                WorkProcessor.interrupt(worker, reason)
            }
        }
        val logger = androidx.work.Logger.get()
        androidx.work.Logger.buildTag("StopWorkRunnable")
        val workId = token.id.workSpecId
    }
}
