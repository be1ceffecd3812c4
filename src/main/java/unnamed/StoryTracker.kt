package unnamed

/**
 * Tracks what a rider does on a story (taps, clicks, impressions, buffering): each event goes to
 * the app's analytics tracker as a map of the event name, the story or tracking data it is about
 * and its extra values (var3, var7, ...).
 */
object StoryTracker {

    @JvmStatic
    @JvmOverloads
    fun track(data: Any?, eventName: String, extras: Map<String, Any?>? = null) {
        val event = LinkedHashMap<String, Any?>()
        event["event_name"] = eventName
        event["data"] = data
        extras?.let { event.putAll(it) }
        AnalyticsTracker2.track(event)
    }

    @JvmStatic
    fun trackEvent(data: Any?, eventName: String, extras: Map<String, Any?>?) = track(data, eventName, extras)

    @JvmStatic
    fun trackClick(data: Any?) = track(data, "click")
}
