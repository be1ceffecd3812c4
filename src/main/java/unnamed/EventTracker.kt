/*
 * Declares tracking for items: a named event with optional string maps, and failure and success
 * reports. The companion lets callers holding untyped items send a tap.
 */
package unnamed

interface EventTracker {
    /**
     * All three maps default to empty, so callers may pass only the item and the event name.
     */
    fun trackEvent(
        item: TrackableItem,
        trackbleName: String, 
        data: Map<String, String> = MapUtils.emptyMap(),
        venueMap: Map<String, String> = MapUtils.emptyMap(),
        deliveryMap: Map<String, String> = MapUtils.emptyMap()
    )

    fun reportFailure(item: TrackableItem?, data: Map<*,*>? = null)
    fun reportSuccess(item: TrackableItem?, data: Map<*,*>? = null)

    companion object {
        /** Sends the item's tap through [tracker]; an item that isn't trackable is skipped. */
        @JvmStatic
        fun trackAsync(tracker: EventTracker, item: Any?) {
            val trackable = item as? TrackableItem ?: return
            tracker.trackEvent(trackable, "tap")
        }
    }
}
