/*
 * A cancellation carrying the aborted consumer; it skips stack capture by setting an empty trace.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlowAbortException(@field:Transient val flow: SuspendingConsumer<*>) :
    CancellationException("Flow was aborted, no more elements needed") {
    public override fun fillInStackTrace(): Throwable {
        setStackTrace(emptyArray())
        return this
    }
}
