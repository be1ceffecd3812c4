package unnamed

/**
 * One timed event: its name and the milliseconds since the session started.
 */
class QueueEvent(@JvmField val queue: AnalyticsQueue, @JvmField val time: Long, @JvmField val name: String)
