/*
 * Forwards named events to the AppsFlyer SDK and reports each request's outcome to the app's own
 * analytics. logEvent passes this object as the request listener, so the SDK later calls onSuccess
 * or onError. Each of those logs an APPSFLYER_IN_APP_EVENT_STATUS event through the lazily created
 * AppsFlyerAnalytics.
 */
package unnamed

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.calvizo.onboarding.OnboardingApplication

class AppsFlyerEventTracker : AppsFlyerRequestListener {

    val trackerLazy = lazy { AppsFlyerAnalytics() }
    val keyLazy = lazy { "YOUR_APPSFLYER_DEV_KEY" }
    val appsFlyerLib: AppsFlyerLib? = AppsFlyerLib.getInstance()

    val eventLogger by trackerLazy

    fun logEvent(bundle: Bundle?, eventName: String) {
        val eventValues: MutableMap<String, Any?> = HashMap<String, Any?>()
        // getString returns null for keys whose value is not a String, so such keys are still sent
        // but with a null value.
        bundle?.run { keySet()?.forEach { key -> eventValues[key] = getString(key) } }
        synchronized(this) {
            appsFlyerLib?.logEvent(
                OnboardingApplication.getAppContext(),
                eventName,
                eventValues,
                this
            )
        }
    }
    override fun onError(p0: Int, p1: String) {
        eventLogger.trackEvent(AnalyticsEventType.APPSFLYER_IN_APP_EVENT_STATUS,
            MapUtils.mapOfPairs(
                "event_type" to "failed",
                "error_code" to "$p0",
                "error_msg" to p1
            ))
    }

    override fun onSuccess() {
        eventLogger.trackEvent(AnalyticsEventType.APPSFLYER_IN_APP_EVENT_STATUS,
            MapUtils.mapOfPairs("event_type" to "success"))
    }
}
