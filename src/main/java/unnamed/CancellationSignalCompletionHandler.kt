/*
 * Completion handler that, when invoked with any throwable or null, cancels the optional
 * CancellationSignal first and then the given job.
 */
package unnamed

import android.os.CancellationSignal

internal class CancellationSignalCompletionHandler(
    private val cancellationSignal: CancellationSignal?,
    private val continuation: CancellableJob
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        cancellationSignal?.cancel()
        continuation.cancel(null)
    }
}
