package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class LimitedDispatcher(
    private val dispatcher: HandlerDispatcher,
    private val parallelism: Int
) : AbstractDispatcher(), Delay by (dispatcher as? Delay ?: DefaultDelay) {
    private val queue = KgListAdapter<Runnable>()

    // Changed only while holding lock
    @Volatile
    private var runningWorkers: Int = 0
    private val lock = Any()

    override fun dispatchTask(context: CoroutineContext, runnable: Runnable) {
        // Enqueue before checking the count, so a worker that is finishing still sees the task.
        queue.add(runnable)
        if (runningWorkers >= parallelism) return
        // Check again under the lock; the volatile read above is only a fast path.
        synchronized(lock) {
            if (runningWorkers >= parallelism) return
            runningWorkers++
        }
        // The slot is already reserved; takeTask gives it back if other workers drained the queue
        // first.
        val task = takeTask() ?: return
        val worker = Worker(task)
        dispatcher.dispatchTask(this@LimitedDispatcher, worker)
    }

    override fun dispatchSafely(context: CoroutineContext, runnable: Runnable) {
        queue.add(runnable)
        if (runningWorkers >= parallelism) return
        synchronized(lock) {
            if (runningWorkers >= parallelism) return
            runningWorkers++
        }
        val task = takeTask() ?: return
        val worker = Worker(task)
        dispatcher.dispatchSafely(this@LimitedDispatcher, worker)
    }

    /**
     * Decrements and rechecks the queue under the lock, so a task added after a failed poll always
     * gets a worker.
     */
    private fun takeTask(): Runnable? {
        while (true) {
            queue.poll()?.let { return it }
            synchronized(lock) {
                runningWorkers--
                if (queue.size == 0) return null
                runningWorkers++
            }
        }
    }

    private inner class Worker(
        /**
         * The current task being worked on by this worker.
         */
        private var task: Runnable
    ) : Runnable {
        override fun run() {
            var fairnessCounter = 0
            while (true) {
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failing task is reported and the worker keeps going, so one exception does
                    // not stall the queue.
                    handleCoroutineException(EmptyCoroutineContext, e)
                }

                // Take the next queued task, if any
                val nextTask = takeTask() ?: return
                task = nextTask
                // After 16 tasks, hand control back whenever the dispatcher needs to dispatch
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this@LimitedDispatcher)) {
                    // Do "yield" to let other tasks execute as well
                    // Note that we do not decrement 'runningWorkers' as we are still working
                    dispatcher.dispatchTask(this@LimitedDispatcher, this)
                    return
                }
            }
        }
    }
}
