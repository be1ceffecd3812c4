/*
 * Handles each AppsFlyer deep-link result by first logging the whole result as an analytics event
 * and then, only when the status is FOUND, routing a link. The link is the deep-link value with
 * its deep_link_sub1 placeholder filled in, or the af_dp parameter when that value is null. A null
 * or empty link is skipped, and exceptions go to TrackingHelper.
 */
package unnamed

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.calvizo.onboarding.utils.deeplink.DeeplinkRouter

class DeepLinkResultListener(
    private val router: DeeplinkRouter
) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val analyticsEvents = router.tracker
        analyticsEvents.trackEvent(
            AnalyticsEventType.APPS_FLYER_DEEPLINK_RECEIVED, MapUtils.toMap("event_value" to deepLinkResult.toString())
        )
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
            try {
                var deepLink = deepLinkResult.deepLink.deepLinkValue
                if (deepLink != null) {
                    val afSub1 = deepLinkResult.deepLink.getStringValue("deep_link_sub1")
                    if (afSub1 != null) {
                        // Replaces every literal deep_link_sub1, case-sensitively; for example,
                        // a?r=deep_link_sub1 with sub1 = 42 becomes a?r=42.
                        deepLink = deepLink.replace("deep_link_sub1", afSub1, false)
                    }
                } else {
                    deepLink = deepLinkResult.deepLink.getStringValue("af_dp")
                }
                DebugLog.logDebug("The DeepLink data is: $deepLink")
                if (!deepLink.isNullOrEmpty()) {
                    deepLink?.let { router.routeUri(it, true) }
                }
            } catch (e: Exception) {
                TrackingHelper.logException(e)
            }
        }
    }
}
