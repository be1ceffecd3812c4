/*
 * Sends video page analytics. Its default parameters carry page_name alongside any inherited
 * common parameters.
 */
package unnamed

class VideoPageTracker(val pageName: String) : BaseTracker(0) {
    val pageParams: HashMap<String, Any?>

    init {
        val inheritedParams: HashMap<String, Any?>? = commonParams
        // If commonParams is null, a fresh map is used; otherwise page_name is put into the map it
        // returns.
        val params = inheritedParams ?: HashMap()
        params.put("page_name", pageName)
        this.pageParams = params
    }

    override fun getDefaultParams(): HashMap<String, Any?> {
        return pageParams
    }

    fun trackPlayerState(state: String) {
        val qt = AnalyticsEventType.VIDEO_PLAYER_STATE
        trackEvent(qt, MapUtils.mapOfPairs(Pair("event_value", state)))
        // The crash-report key joins the event type and the state, so the state "paused" gives
        // "${qt}_paused".
        val qtCount = "${qt}_$state"

        AppEventTracker.reportCrashWithDefaults(qtCount, null, null, pageName, 54)
    }

    /**
     * Either argument may be null and is passed on as it is.
     */
    fun trackAadhaarClick(eventType: String?, section: String?) {
        trackEvent(
            AnalyticsEventType.AADHAAR_BUTTON_CLICK,
            MapUtils.mapOfPairs(
                Pair("event_type", eventType),
                Pair("section", section)
            ),
        )
    }

    fun trackVideoClick(clickType: String) {
        trackEvent(AnalyticsEventType.VIDEO_ON_CLICK_EVENT, MapUtils.mapOfPairs(Pair("event_type", clickType)))
    }
}
