package unnamed

import java.util.concurrent.Callable

/**
 * Kind 0 of MultiTaskRunnable (MultiTaskRunnable.kt), moved here unchanged: the run of a futures library's
 * callable task, which sets the outer future from the callable's result. No file of the app posts
 * it; it stays out of the build.
 */
class MultiTaskRunnableLibraryInternals(val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        val callable = target as Callable<*>
        val callback = payload as TaskFuture.Callback
        // A thrown Exception goes to setException, so the future completes either way.
        // Throwables outside Exception are not caught.
        try {
            val result = callable.call()
            (callback as TaskFuture.FutureCallback).outer.set(result)
        } catch (e: Exception) {
            (callback as TaskFuture.FutureCallback).outer.setException(e)
        }
    }
}
