package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A thread factory whose threads are named after the given prefix.
 *
 * @param prefix prefix for the thread names
 */
class NamedThreadFactory(prefix: String) : ThreadFactory {
    val group: ThreadGroup
    val threadNumber = AtomicInteger(1)
    val namePrefix: String

    init {
        // poolNumber is created fresh for each instance, so the pool part of the name is always 1.
        // Prefix "io" gives "io-1-thread-1", "io-1-thread-2" and so on.
        val poolNumber = AtomicInteger(1)
        val s = System.getSecurityManager()
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        group = if (s != null) s.threadGroup else Thread.currentThread().threadGroup
        this.namePrefix = "$prefix-${poolNumber.getAndIncrement()}-thread-"
    }

    override fun newThread(r: Runnable): Thread {
        // A stack size of 0 requests no explicit size. New threads inherit daemon status and
        // priority from their creator, so both are reset below.
        val t = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0)
        if (t.isDaemon) t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
        return t
    }
}
