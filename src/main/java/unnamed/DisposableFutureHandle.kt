/*
 * Wraps a scheduled future as a DisposableHandle, so disposing cancels it without interrupting a
 * task already running.
 */
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

class DisposableFutureHandle(
    future: ScheduledFuture<*>
) : Any(), DisposableHandle {
    @JvmField val future: Future<*> = future

    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String =
        "DisposableFutureHandle[$future]"
}
