/*
 * Exposes a job's completion as a future. The init block passes job.t a callback that resolves
 * underlying with null when there is no exception, cancels it on CancellationException, and
 * otherwise stores the exception. Every future method then delegates to underlying.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * A future that follows the completion of the given job.
 */
class JobListenableFuture<R>(
    job: ie3
) : yl3<R> {

    private val job: fe3 = job

    private val underlying = lv5<R>()

    init {
        job.t { completionException ->
            if (completionException == null) {
                underlying.resolve(null)
            } else if (completionException is CancellationException) {
                underlying.cancel(true)
            } else {
                underlying.resolveException(completionException)
            }
        }
    }

    /**
     * Only underlying is cancelled; nothing here cancels the job itself.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun e(r: Runnable?, e: Executor?) {
        underlying.e(r, e)
    }

    override fun get(): R = underlying.get()

    override fun get(timeout: Long, unit: TimeUnit): R = underlying.get(timeout, unit)

    override fun isCancelled(): Boolean = underlying.a is z.b

    override fun isDone(): Boolean = underlying.isDone
}
