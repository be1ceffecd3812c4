/*
 * Forwards attribution and install-conversion callbacks to the analytics tracker as events whose
 * event_type is success or failed, with the received data turned into one event_value string. A
 * successful conversion also saves its campaign_id in preferences.
 */
package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener

class AppsFlyerTracker(context: Context) : AppsFlyerConversionListener {

	val tracker: AppsFlyerAnalytics = AppsFlyerAnalytics()

	override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
		val attributions = HashMap<String, String>()
		// A null map leaves the copy empty, so a success event is still tracked, with event_value
		// "{}".
		attributionData?.forEach {
			attributions[it.key] = it.value
		}
		tracker.trackEvent(
			AnalyticsEventType.APPSFLYER_OPEN_ATTRIBUTION_EVENT,
			MapUtils.pairsToMap(
				"event_type" to "success",
				"event_value" to attributions.toString()
			)
		)

	}

	override fun onAttributionFailure(errorMessage: String?) { tracker.trackEvent(
		AnalyticsEventType.APPSFLYER_OPEN_ATTRIBUTION_EVENT,
		MapUtils.pairsToMap(
			"event_type" to "failed",
			"error_msg" to errorMessage
		)
	) }

	override fun onConversionDataFail(errorMessage: String?) { tracker.trackEvent(
		AnalyticsEventType.APPSFLYER_INSTALL_CONVERSION_EVENT,
		MapUtils.pairsToMap(
			"event_type" to "failed",
			"error_msg" to errorMessage
		)
	) }

	/**
	 * Unlike the open-attribution path, a null map here tracks nothing.
	 */
	override fun onConversionDataSuccess(conversionData: MutableMap<String, Any?>?) { conversionData?.let { map ->
		val attributions = HashMap<String, String>()
		// Null values are dropped and the rest are stringified, so {campaign_id=7, cost=null}
		// becomes {campaign_id=7}.
		map.filter { it.value != null }.entries.forEach {
			attributions[it.key] = it.value.toString()
		}
		tracker.trackEvent(
			AnalyticsEventType.APPSFLYER_INSTALL_CONVERSION_EVENT,
			MapUtils.pairsToMap(
				"event_type" to "success",
				"event_value" to attributions.toString()
			)
		)
		val campaignId = attributions["campaign_id"]
		campaignId?.let {
			// Written synchronously, and skipped when campaign_id is missing or was null.
			AppPreferences.putStringSync("appsflyer_campaign_id", it)
		}

	} }
}
