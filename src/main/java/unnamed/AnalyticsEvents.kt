/*
 * Sends app analytics events through BaseTracker's trackEvent. Each public method maps one
 * occurrence to an AnalyticsEventType and a two-entry parameter map built with
 * MapUtils.mapOfPairs, while default parameters come from the base class's commonParams, captured
 * once.
 */
package unnamed

class AnalyticsEvents : BaseTracker(0) {

    /**
     * Falls back to an empty map when commonParams is null, so getDefaultParams never returns
     * null.
     */
    private val data: HashMap<String, Any?> = this.commonParams ?: hashMapOf()

    override fun getDefaultParams(): HashMap<String, Any?> {
        return data
    }

    fun trackPermissionEvent(hasPermission: Boolean) {
        this.trackEvent(AnalyticsEventType.APP_PERMISSION, MapUtils.mapOfPairs("event_type" to "all_permission", "event_value" to hasPermission))
        return
    }

    fun trackDownloadFailed(url: String?, errorMessage: String?) {
        this.trackEvent(AnalyticsEventType.APP_DOWNLOAD_FAILED, MapUtils.mapOfPairs("url" to url, "error_msg" to errorMessage))
        return
    }

    fun trackDeeplinkReceived(host: String, isAppsFlyer: Boolean) {
        val type = if (isAppsFlyer) "apps_flyer" else "native"
        this.trackEvent(AnalyticsEventType.DEEPLINK_RECEIVED, MapUtils.mapOfPairs("event_value" to host, "event_type" to type))
        return
    }

    fun trackVerificationInterrupted(type: String, action: String?) {
        this.trackEvent(AnalyticsEventType.AADHAAR_VERIFICATION_INTERRUPTED, MapUtils.mapOfPairs("event_type" to type, "event_value" to action))
        return
    }

    /**
     * Reuses DEEPLINK_RECEIVED; the event_type "unsafe" sets it apart from the "apps_flyer" and
     * "native" values sent by trackDeeplinkReceived.
     */
    fun trackUnsafeDeeplink(url: String) {
        this.trackEvent(AnalyticsEventType.DEEPLINK_RECEIVED, MapUtils.mapOfPairs("event_value" to url, "event_type" to "unsafe"))
        return
    }
}
