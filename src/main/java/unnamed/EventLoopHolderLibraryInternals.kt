package unnamed

/*
 * Moved whole, unchanged, from EventLoopHolder.kt: a copy of kotlinx.coroutines internals (the
 * thread-local event loop, whose blocking loop ThreadHolder stands in ThreadHolder.kt) that no file of
 * the app calls. It stays out of the build.
 */

object EventLoopHolder {
    @JvmField
    val eventLoopLocal = ThreadLocal<EventLoopBase>()

    @JvmStatic
    fun getEventLoop(): EventLoopBase {
        // The first call on each thread creates a holder for that thread and caches it.
        var loop = eventLoopLocal.get()?:
            ThreadHolder(Thread.currentThread()).also(eventLoopLocal::set)
        return loop
    }
}
