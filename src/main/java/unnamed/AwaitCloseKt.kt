package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this producer's channel is closed, then invokes [block].
 * [block] also runs when the wait ends with an exception.
 * Must be called from the producer's own coroutine.
 */
public suspend fun ChannelHolder.awaitClose(block: () -> Unit) {
    // Throws IllegalStateException unless the current coroutine's Job is this same holder.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Cancelling the coroutine ends this wait with CancellationException instead of waiting
        // for the close.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}
