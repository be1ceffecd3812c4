package unnamed

/**
 * Tracks one analytics event off the calling thread, on AnalyticsTracker2.dispatcher. kind tells
 * the event's table (1: a call's connection metrics); url is the URL it was recorded for.
 */
class AnalyticsDispatchTask(val kind: Int, private val event: Any, private val url: String?) : Runnable {
    override fun run() {
        AnalyticsTracker2.track(event, url)
    }
}
