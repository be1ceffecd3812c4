/*
 * Continuation that, when run, cancels itself with a TimeoutCancellationException. The message
 * comes from a TimeoutDiagnosticsDelay found in the context when that delay supplies one.
 * Otherwise the message states the fixed 1000 ms limit, which nameString also appends.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimeoutCoroutine<U, in T : U> (
    uCont: CoroutineResumer<U>
) : ResumableContinuation<T>(uCont, uCont.context), Runnable {
    @JvmField
    val timeMillis: Long = 1000L

    override fun run() {
        val delay = DelayLookup.fromContext(context) as? TimeoutDiagnosticsDelay
        val timeMillis = this.timeMillis
        var message: String? = null
        if (delay != null) {
            timeMillis.toDuration(DurationUnit.MILLISECONDS)
            message = delay.timeoutDescription()
        }
        cancelCoroutine(TimeoutCancellationException(message ?: "Timed out waiting for $timeMillis ms", this))
    }

    override fun nameString(): String =
        "${super.nameString()}(timeMillis=$timeMillis)"
}
