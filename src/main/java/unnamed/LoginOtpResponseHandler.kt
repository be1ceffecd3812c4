package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse

/**
 * Builds the OTP verification callback. A null success flag counts as failure and shows a toast
 * with the response message.
 */
fun otpResponseHandler(
    activity: LoginActivity
): (VerifyOtpResponse) -> Unit = { response: VerifyOtpResponse ->
    activity.setProgressVisible(false)

    if (response.success == true) {
        activity.setProgressVisible(false)
        KeyboardUtils.hideKeyboard(activity.etPhoneNumber)
        activity.etPhoneNumber.text?.let { text ->
            val phoneNumber = text.toString()
            // The key is set only when both the key and the value pass TrackingHelper.isValid.
            if (TrackingHelper.isValid("phone_number") && TrackingHelper.isValid(phoneNumber)) {
                val controller = e32.a().a.g
                try {
                    controller.d.d.a("phone_number", phoneNumber)
                } catch (e: IllegalArgumentException) {
                    val context = controller.a_4
                    // Invalid keys only fail loudly in debuggable builds
                    if (context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        throw e
                    }
                    // Outside debuggable builds the error is not rethrown and login continues.
                    mt1.c.b(6)
                }
            }
            // The typed phone number is also used as the user id.
            val userId = text.toString()
            if (TrackingHelper.isValid(userId)) {
                e32.a().c(userId)
            }
        }

        activity.tracker.trackEvent(AnalyticsEventType.NEW_USER_LOGGED_IN, null)
        val bundle = Bundle()
        val handler = CoreKitDeepLinkHandler.instance
        bundle.putString(
            "phone_number",
            StringHelper.valueOf(handler.communicator.currentUser.phoneNumber)
        )
        val analytics = FirebaseAnalytics.getInstance(handler.communicator.context).a
        analytics.f(qs9(analytics, null, "NEW_USER_LOGGED_IN", bundle, false))
        handler.communicator.identifyUser(
            StringHelper.valueOf(handler.communicator.currentUser.phoneNumber)
        )
        handler.communicator.logEvent(bundle, "NEW_USER_LOGGED_IN")

        activity.tracker.trackEvent(
            AnalyticsEventType.OTP_VERIFICATION_SUCCESS,
            null
        )
        v60.h(nk3.c(activity), zj1.a, LogLoginTask(null), 2)
        // Synchronous writes store the tokens and user fields before the next screen starts.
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
        ActivityLauncher.launch(
            activity,
            Intent(
                activity,
                FormSelectionActivity::class.java
            )
        )
        // Finishing removes login from the back stack, so back does not return here.
        activity.finish()
    } else {
        ResourceUtils.showToast(MessageUtils.orDefaultMessage(response.message))
    }
}
