package unnamed

/*
 * Moved whole, unchanged, from EventLoopHolder.kt and ThreadHolder.kt: copies of kotlinx.coroutines
 * internals (the thread-local event loop and its blocking loop) that no file of the app calls. They
 * stay out of the build.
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

/**
 * Exposes the given thread through the inherited thread property.
 */
class ThreadHolder constructor(override val thread: Thread) : NonEventsProtobuf();
