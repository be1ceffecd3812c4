package unnamed

import androidx.work.WorkerParameters

/**
 * Runnable that starts the work for [startStopToken] on the [processor].
 */
internal class StartWorkRunnable(
    private val processor: Processor,
    private val startStopToken: IdHolder,
    private val runtimeExtras: WorkerParameters.RuntimeExtras?
) : Runnable {
    override fun run() {
        // Hands off to the processor, with the token naming the work; runtimeExtras may be null.
        processor.startWork(startStopToken, runtimeExtras)
    }
}
