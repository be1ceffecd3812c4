/*
 * Turns an optional message into the end of an Aadhaar update step: it casts its host to the
 * fragment, hides progress, then records an analytics event carrying the message, tells the host
 * the update is done and dismisses any open dialog.
 */
package unnamed

import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

class AadhaarUpdateHandler(
    val aadhaarUpdateCallbackHost: AadhaarCallbackHost
) : Function1<String?, Unit> {

    override fun invoke(message: String?) {
        // The cast throws ClassCastException when the host is any AadhaarCallbackHost other than
        // AadhaarV2Fragment.
        with(aadhaarUpdateCallbackHost as AadhaarV2Fragment) {
            hideProgressView()
            // The progress bar is always hidden. Tracking, completion and dismissal happen only
            // while the fragment is added.
            if (isAdded) {
                val eventParams = hashMapOf<String, String?>(Pair("event_type", "aadhaar_updated"))
                eventParams["event_value"] = message
                requestLauncher.trackEvent(
                    AnalyticsEventType.UPDATE_STEP_FAILED,
                    eventParams
                )
                aadhaarUpdateCallbackHost.onAadhaarUpdateComplete()
                dialogFragment?.dismiss()
            }
        }
    }
}
