/*
 * Sends logout, download-location and update-step analytics events, each carrying the page name
 * through the default parameters.
 */
package unnamed

class PageEventTracker(private val pageName: String) : AnalyticsTracker() {
    override fun getDefaultParams(): HashMap<String, Any?> =
        (super.getDefaultParams() ?: HashMap()).apply { put("page_name", pageName) }

    /**
     * Puts skipSignout, as "true" or "false", in event_type and the click action in event_value.
     */
    fun logLogout(clickAction: String?, skipSignout: Boolean) {
        trackEvent(
            AnalyticsEventType.LOGOUT, MapUtils.toHashMap(
                Pair(
                    "event_type",
                    skipSignout.toString()
                ),
                Pair(
                    "event_value",
                    clickAction
                )
            )
        )
    }

    /** A logout's outcome: eventType is the error message of a failed logout, null on success. */
    fun track(eventType: String?, isSuccess: Boolean) {
        // Unlike logLogout, this puts the message in event_type and the success flag, as "true" or
        // "false", in event_value.
        trackEvent(
            AnalyticsEventType.LOGOUT,
            MapUtils.toHashMap(Pair("event_type", eventType), Pair("event_value", isSuccess.toString()))
        )
    }

    fun logDownloadLocation(downloadLocation: String?) {
        trackEvent(
            AnalyticsEventType.PRIMARY_APP_OPEN_DOWNLOAD_LOCATION,
            MapUtils.toHashMap(Pair("event_value", downloadLocation))
        )
    }

    fun logUpdateStepFailed(downloadLocation: String?, isVideoMode: Boolean) {
        // Video mode adds event_type "video_progress", and the location is put as event_value even
        // when it is null.
        val hashMap: HashMap<String, Any?> =
            if (isVideoMode) MapUtils.toHashMap(Pair("event_type", "video_progress")) else HashMap()
        hashMap["event_value"] = downloadLocation
        trackEvent(AnalyticsEventType.UPDATE_STEP_FAILED, hashMap)
    }

    fun logUpdateStepSuccess(isVideoMode: Boolean) {
        val hashMap =
            if (isVideoMode) MapUtils.toHashMap(Pair("event_type", "video_progress")) else HashMap()
        trackEvent(AnalyticsEventType.UPDATE_STEP_SUCCESS, hashMap)
    }
}
