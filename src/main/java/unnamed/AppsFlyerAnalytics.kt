/*
 * Sends AppsFlyer start-status and Play referrer events through BaseTracker, and getDefaultParams
 * tags each of them with event_type apps_flyer.
 */
package unnamed

import com.zomato.driver.core.analytics.EventProperties

class AppsFlyerAnalytics : BaseTracker(0) {

    override fun getDefaultParams(): HashMap<String, Any?> = MapUtils.mapOf(Pair("event_type", "apps_flyer"))

    fun trackStartStatus(errorCode: Int?, status: String, errorMessage: String?) {
        val tracking = AnalyticsEventType.APPSFLYER_START_STATUS
        // A null errorCode is sent as the string "null", because toString on a null Int? yields
        // that text.
        trackEvent(
            tracking,
            MapUtils.mapOf(
                Pair("event_value", status),
                Pair("error_code", errorCode.toString()),
                Pair("error_msg", errorMessage)
            )
        )
    }

    fun trackReferrerSetup(url: String?, campaign: String?, medium: String?, source: String?) {
        val tracking = AnalyticsEventType.GOOGLE_PLAY_REFERRER_SETUP_FINISHED
        val urlPair = Pair<String, Any?>("url", url)
        // Campaign, medium and source travel nested in EventProperties under properties, beside
        // the raw url.
        val properties = EventProperties(
            appsFlyerProperties = EventProperties.AppsFlyerEventProperties(campaign, medium, source)
        )
        trackEvent(tracking, MapUtils.mapOf(urlPair, Pair<String, Any?>("properties", properties)))
    }
}
