/*
 * Tasks dispatched here, delayed resumes and timeouts all go to the wrapped executor. Whenever the
 * executor rejects work, the coroutine context is cancelled with a CancellationException whose
 * cause is the rejection, and the work is handed to a fallback instead of being dropped.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * Dispatcher that runs its tasks on [executor]. Delayed work is scheduled on the executor when it is a
 * [ScheduledExecutorService] and handed to [CoroutineDispatchers.defaultDelay] otherwise; [close] shuts the
 * executor down when it is an [ExecutorService].
 */
class ExecutorDispatcher(val executor: Executor) : CloseableDispatcher(), DelayScheduler {
    /**
     * The reflective call only runs for a ScheduledThreadPoolExecutor, and a null
     * removeOnCancelMethod skips it.
     */
    init {
        // Best effort: failures of the reflective call are ignored.
        try {
            (executor as? ScheduledThreadPoolExecutor)?.let {
                ExecutorReflection.removeOnCancelMethod?.invoke(it, true)
            }
        } catch (e: Throwable) {
        }
    }

    override fun dispatchTask(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            // The context is cancelled before the block is re-dispatched, so when the block runs
            // on the fallback it sees a cancelled coroutine rather than never running at all.
            cancelContext(context, CancellationException("The task was rejected").apply { initCause(e) })
            SharedDispatchers.fallback.dispatchTask(context, block)
        }
    }

    override fun scheduleDelayed(timeMillis: Long, state: TimeoutCoroutine, context: CoroutineContext): DisposableHandle {
        var future: ScheduledFuture<*>? = null
        val service = executor as? ScheduledExecutorService
        if (service != null) {
            try {
                future = service.schedule(state, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                cancelContext(context, CancellationException("The task was rejected").apply { initCause(e) })
            }
        }
        // A null future covers two cases, an executor that cannot schedule and a rejected schedule
        // call; both defer to defaultDelay, the second after the context has already been
        // cancelled.
        return if (future != null) DisposableFutureHandle(future) else CoroutineDispatchers.defaultDelay.scheduleDelayed(timeMillis, state, context)
    }

    override fun scheduleResume(timeMillis: Long, continuation: CancellableContinuation2) {
        var timeout: ScheduledFuture<*>? = null
        val service = executor as? ScheduledExecutorService
        if (service != null) {
            val block = ResumeRunnable(this, continuation)
            try {
                timeout = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                cancelContext(continuation.context, CancellationException("The task was rejected").apply { initCause(e) })
            }
        }
        if (timeout != null) {
            // Cancelling the continuation goes through a handler built from the timeout future; a
            // rejected or unsupported schedule instead routes the resume through defaultDelay.
            continuation.invokeOnCancellation(CancelFutureOnCancel(timeout))
        } else {
            CoroutineDispatchers.defaultDelay.scheduleResume(timeMillis, continuation)
        }
    }

    override fun toString() = executor.toString()
    /**
     * Two dispatchers are equal only when they wrap the very same executor instance, and hashCode
     * uses that instance's identity hash to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is ExecutorDispatcher && other.executor === this.executor

    override fun hashCode(): Int = System.identityHashCode(executor)
    /**
     * Shutdown stops new submissions, so later dispatches hit the rejection path above; executors
     * that are not an ExecutorService are left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }
}
