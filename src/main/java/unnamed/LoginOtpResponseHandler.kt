/*
 * Builds the callback a LoginActivity runs on an OTP verification response. It hides the progress
 * indicator first; only success == true counts, so false or null goes to the failure toast. On
 * success it hides the keyboard, reports the login to crash reporting and analytics, stores tokens
 * and user details, then opens FormSelectionActivity and finishes the login screen.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LoginOtpResponseHandler(
    activity: LoginActivity
): (VerifyOtpResponse) -> Unit = { response: VerifyOtpResponse ->
    activity.setProgressVisible(false)

    if (response.success == true) {
        activity.setProgressVisible(false)
        KeyboardUtils.hideKeyboard(activity.phoneNumberField)
        activity.phoneNumberField.text?.let { text ->
            // The typed phone number goes to crash reports as a key and as the user id.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("phone_number", text.toString())
            crashlytics.setUserId(text.toString())
        }

        activity.tracker.trackEvent(AnalyticsEventType.NEW_USER_LOGGED_IN, null)
        val bundle = Bundle()
        val handler = CoreKitDeepLinkHandler
        val phoneNumber = activity.phoneNumberField.text.toString()
        bundle.putString("phone_number", phoneNumber)
        FirebaseAnalytics.getInstance(handler.communicator.getAppContext()).logEvent("NEW_USER_LOGGED_IN", bundle)
        handler.communicator.setAppsFlyerUserId(phoneNumber)
        handler.communicator.trackEvent(bundle, "NEW_USER_LOGGED_IN")

        activity.tracker.trackEvent(
            AnalyticsEventType.OTP_VERIFICATION_SUCCESS,
            null
        )
        // Runs off the main thread in the activity's lifecycleScope; since finish follows below,
        // the job is cancelled if it is still running when that lifecycle is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) { logLoginData() }
        // Tokens and user details are written before FormSelectionActivity is launched; phone and
        // id are passed as null when response.user is null.
        AppPreferences.putStringSync(
            "access_token", response.accessToken
        )
        AppPreferences.putStringSync(
            "refresh_token",
            response.refreshToken
        )
        AppPreferences.putStringSync(
            "signup_mobile_number",
            response.user?.phone
        )
        AppPreferences.putStringSync("user_id", response.user?.id)
        BrowserLauncher.launchIntent(
            activity,
            Intent(
                activity,
                FormSelectionActivity::class.java
            )
        )
        // Closes the login screen so the user does not return to it with Back.
        activity.finish()
    } else {
        ResourceUtils.showToast(orDefaultMessage(response.message))
    }
}
