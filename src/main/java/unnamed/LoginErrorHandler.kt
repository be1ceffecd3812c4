/*
 * Logs a login failure with its message, hides progress, resets the screen to phone entry with the
 * button tagged SEND_OTP, and shows the message as the OTP error.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginErrorHandler(private val activity: LoginActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.tracker.trackEvent(AnalyticsEventType.LOGIN_FAILED, MapUtils.of("event_value" to message))
        activity.setProgressVisible(false)
        activity.resetToPhoneEntry()
        activity.binding.loginSignupButton.tag = LoginActivity.AuthStep.SEND_OTP
        activity.getOtpView().error = message
    }

}
