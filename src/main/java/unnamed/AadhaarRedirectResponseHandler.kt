/*
 * Reacts to a successful Aadhaar verification redirect response by logging a SUCCESS analytics
 * event, hiding the progress view and opening an in-app web view. All of this runs against the
 * host, which is cast to AadhaarV2Fragment, so any other host type makes the cast throw
 * ClassCastException.
 */
package unnamed

import android.os.Bundle
import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

/**
 * Handles a successful Aadhaar verification redirect response: tracks it and opens the web view.
 */
class AadhaarRedirectResponseHandler(val fragment: AadhaarCallbackHost) :
    Function1<AadhaarVerificationRedirectResponse, Unit> {

    override fun invoke(response: AadhaarVerificationRedirectResponse) {
        val data = response.data

        (fragment as AadhaarV2Fragment).apply {
            requestLauncher.trackEvent(AnalyticsEventType.AADHAAR_REDIRECT_URL_STATE,
                mapOf("event_type" to "SUCCESS"))
            hideProgressView()
            OnboardingDeepLinkHandler.communicator.navigateToRedirect(
                context = requireContext(),
                resultLauncher = resultLauncher,
                redirectType = "app_webview",
                bundle = Bundle().apply {
                    // If the response carries no data, every bundle value is put as null.
                    putString("web_url", data?.redirectURL)
                    putString("idfy_callback_base_url", data?.completionBaseURL)
                    putString(
                        "aadhaar_verification_source",
                        data?.verificationSource
                    )
                }
            )
        }
    }

}
