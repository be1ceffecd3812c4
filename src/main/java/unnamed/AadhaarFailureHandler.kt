package unnamed

import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

class AadhaarFailureHandler(
    val fragmentRef: AadhaarCallbackHost
) : (String?) -> Unit {

    /**
     * The cast throws if the callback is not an AadhaarV2Fragment.
     */
    override fun invoke(p1: String?) {
        val fragment = fragmentRef as AadhaarV2Fragment
        fragment.hideProgressView()
        // The loader is hidden and the failure tracked before the message is shown.
        fragment.requestLauncher.trackEvent(
            AnalyticsEventType.AADHAAR_REDIRECT_URL_STATE,
            MapUtils.mapOf(
                Pair("event_type", "FAILED")
            )
        )
        fragment.context?.let { ToastUtils.show(it, p1) }
    }
}
