/*
 * Holds three bounded thread pools, created when the object is first accessed; only the log pool
 * is public.
 */
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Shared executor pools for logging, background init and tracking.
 */
object ExecutorPools {
    /**
     * Up to three threads and a 100-task queue; a task submitted when the queue is full and all
     * three threads are busy is dropped silently by DiscardPolicy.
     */
    @JvmField
    val logExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        1,
        3,
        10L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(100),
        NamedThreadFactory("logs"),
        ThreadPoolExecutor.DiscardPolicy()
    )

    private val initExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        0,
        2,
        10L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(50),
        NamedThreadFactory("init-bg")
    )

    private val trackExecutor: ThreadPoolExecutor = ThreadPoolExecutor(
        1,
        2,
        10L,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(100),
        NamedThreadFactory("tracking")
    )
}
