package unnamed

import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

class AadhaarFailureHandler(
    val fragmentRef: AadhaarFlowCallback
) : (String) -> Unit {

    /**
     * The string argument is unused. The cast throws if the callback is not an AadhaarV2Fragment.
     */
    override fun invoke(p1: String) {
        val fragment = fragmentRef as AadhaarV2Fragment
        fragment.hideLoader()
        // The loader is hidden and the failure tracked before the shared failure handling runs.
        fragment.requestLauncher.trackEvent(
            AnalyticsEventType.AADHAAR_REDIRECT_URL_STATE,
            MapUtils.mapOf(
                Pair("event_type", "FAILED")
            )
        )
        AadhaarFlowCallback.handleFailure(fragmentRef)
    }
}
