package unnamed

import androidx.work.CoroutineWorker

/**
 * Type 1 of ViewRunnable, moved here unchanged: the cancellation relay of WorkManager's
 * CoroutineWorker through its obfuscated internals. No app file posts it; it stays left out (see
 * README).
 */
class ViewRunnableLibraryInternals(
    val type: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (type) {
            1 -> {
                val worker = target as CoroutineWorker
                // Cancellation goes one way only: worker.e is cancelled only after worker.f is
                // already cancelled, otherwise nothing happens.
                if (worker.f.isCancelled) {
                    worker.e.cancel(null)
                }
            }
        }
    }
}
