package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.SendOtpResponse

/**
 * Switches the login screen from the phone step to the OTP step once the send-OTP request has
 * succeeded.
 */
class OtpSentHandler (private val activity: LoginActivity): (SendOtpResponse) -> Unit{
    override fun invoke(params: SendOtpResponse) {
        with(activity){
            tracker.trackEvent(AnalyticsEventType.OTP_TRIGGERED)
            setProgressVisible(false)
            // Falls back to a fixed message when the server sends none.
            showToastIfActive(params.message ?: "OTP sent successfully")
            binding.phoneInputContainer.makeInvisible()
            binding.otpInput.showView()
            binding.otpInput.requestFocus()

            (binding.otpStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
            E=0.4f
            }.let {
                binding.otpStatus.layoutParams=it
            }

            binding.otpContainer.showView()
            binding.otpStatus.setTextColor(getResourceColor(R.color.sushi_grey_400))
            binding.otpStatus.text=getResourceString(R.string.resend_otp_text)
            binding.otpStatus.isClickable=false
            binding.title.text=  getResourceString(R.string.enter_otp)
            // The subtitle has the phone number from the phone field filled into its format
            // string.
            binding.subtitle.text = getResourceString(R.string.otp_sent_to).format(phoneInput.text)
            // The tag tells the action button that its next press verifies the OTP.
            binding.actionButton.tag = LoginActivity.AuthStep.VERIFY_OTP
            // Submit is enabled only if the OTP field already holds non-blank text, for example
            // text kept from an earlier send.
            binding.actionButton.isEnabled = binding.otpInput.text.isNullOrBlank().not()
            binding.actionButton.text = getResourceString(R.string.button_label_submit)
            binding.phoneStepHeader.hideView()
            binding.phoneStepInfo.hideView()
            binding.phoneStepFooter.hideView()
            binding.phoneStepOptions.hideView()

            // Any running timer is cancelled before a new one starts, so repeated sends never
            // leave two timers running.
            resendTimer?.cancel()
            resendTimer = null
            resendTimer = OtpResendTimer(activity)
            resendTimer?.start()
        }
    }
}
