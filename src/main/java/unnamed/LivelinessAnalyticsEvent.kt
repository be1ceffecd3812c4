package unnamed

class LivelinessAnalyticsEvent : AnalyticsTracker() {
    /**
     * Every event is tagged section=liveliness, on top of the parent's defaults or a new map.
     */
    override val defaultParams: HashMap<String, Any?> =
        (super.defaultParams ?: HashMap()).apply { put("section", "liveliness") }
}
