package unnamed

import java.util.function.Consumer

/**
 * The timed events of a session, in the order they came.
 */
class AnalyticsQueue {

    @JvmField
    val events: MutableList<QueueEvent> = ArrayList()

    @JvmField
    val eventSink: Consumer<QueueEvent> = Consumer { event -> synchronized(events) { events.add(event) } }
}
