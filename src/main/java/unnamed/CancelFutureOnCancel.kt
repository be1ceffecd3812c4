/*
 * Cancels the wrapped task without interrupting it when invoked with a non-null cause; a null
 * cause leaves the task running.
 */
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

class CancelFutureOnCancel(future: ScheduledFuture<*>) : AbstractCommonsBase() {
    val future: Future<*> = future

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            future.cancel(false)
        }
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
