package unnamed

/**
 * Reports the impression of a tracked item once: the item is marked tracked and its "impression"
 * event goes to the app's tracker. Items that turn impression tracking off, or were tracked
 * already, are skipped.
 */
class ImpressionTracker private constructor() {

    fun track(item: Any?, extra: Map<String, String>?) {
        val trackable = item as? TrackableItem ?: return
        if (trackable.isTracked || trackable.disableImpressionTracking()) return
        trackable.isTracked = true
        TrackingRegistry.getTracker()?.trackEvent(trackable, "impression", extra ?: MapUtils.emptyMap())
    }

    companion object {
        @JvmStatic
        val instance = ImpressionTracker()
    }
}
