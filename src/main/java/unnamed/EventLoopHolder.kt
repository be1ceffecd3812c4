package unnamed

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
