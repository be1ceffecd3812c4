package unnamed

/**
 * The snippets' event tracker: hands each tap and impression of a trackable item on to the tracker
 * that the app registers in [TrackingRegistry]; while none is registered, nothing is sent.
 */
object TrackingEventSender : EventTracker {

    @JvmStatic
    val instance: TrackingEventSender
        get() = this

    @JvmStatic
    fun getTracker(): EventTracker? = TrackingRegistry.getTracker()

    override fun trackEvent(
        item: TrackableItem,
        trackbleName: String,
        data: Map<String, String>,
        venueMap: Map<String, String>,
        deliveryMap: Map<String, String>
    ) {
        getTracker()?.trackEvent(item, trackbleName, data, venueMap, deliveryMap)
    }

    override fun reportFailure(item: TrackableItem?, data: Map<*, *>?) {
        getTracker()?.reportFailure(item, data)
    }

    override fun reportSuccess(item: TrackableItem?, data: Map<*, *>?) {
        getTracker()?.reportSuccess(item, data)
    }

    /** Sends the item's event under [type] (such as "tap"); an item that isn't trackable is skipped. */
    fun trackWithType(item: Any?, type: String, data: Map<String, Any?>?) {
        val trackable = item as? TrackableItem ?: return
        val values = data?.mapValues { it.value.toString() } ?: MapUtils.emptyMap()
        trackEvent(trackable, type, values)
    }

    fun trackClick(item: Any?) {
        trackWithType(item, "tap", null)
    }

    fun reportImpression(item: Any?, data: Map<String, Any?>?) {
        val trackable = item as? TrackableItem ?: return
        if (!trackable.disableImpressionTracking()) {
            trackWithType(trackable, "impression", data)
        }
    }
}
