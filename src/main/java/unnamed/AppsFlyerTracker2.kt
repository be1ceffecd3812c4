/*
 * Reports whether an AppsFlyer start request succeeded or failed to the tracker's event logger,
 * passing the error code and description only on failure.
 */
package unnamed

import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerTracker2(val tracker: AppsFlyerEventTracker) :
    AppsFlyerRequestListener {
    override fun onError(
        errorCode: Int,
        errorDesc: String,
    ) {
        tracker.eventLogger.trackStartStatus(errorCode, "failed", errorDesc)
    }

    override fun onSuccess() {
        tracker.eventLogger.trackStartStatus(null, "success", null)
    }
}
