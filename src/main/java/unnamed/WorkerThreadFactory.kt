/*
 * Creates threads named with a prefix and a counter that starts at 1. The counter is atomic, so
 * concurrent calls get distinct names. With the flag set the first two threads are "WM.task-1" and
 * "WM.task-2"; without it the first is "androidx.work-1".
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkerThreadFactory(
    private val mUseWorkManagerPrefix: Boolean
) : ThreadFactory {
    private val mThreadCount = AtomicInteger(0)
    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (mUseWorkManagerPrefix) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + mThreadCount.incrementAndGet())
    }
}
