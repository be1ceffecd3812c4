/*
 * Bridges an OutcomeReceiver callback to a continuation. The inherited AtomicBoolean starts false,
 * and compareAndSet lets only the first onResult or onError call resume it, so any later outcome
 * is dropped.
 */
package unnamed

import android.os.OutcomeReceiver

import java.util.concurrent.atomic.AtomicBoolean

class ContinuationOutcomeReceiver<R : Any, E : Throwable>(
    continuation: yg0<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    val continuation: by0<R> = continuation

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(jd5.a(error))
        }
    }

    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
    }
}
