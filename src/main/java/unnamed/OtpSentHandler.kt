/*
 * Callback run with a send-OTP response, switching the LoginActivity screen from phone entry to
 * OTP entry. It logs the OTP event, hides the progress indicator and shows the server's message,
 * or a default text when it is null. It then reveals the OTP input, rewrites the title, subtitle,
 * status and button texts, and hides the terms, hint and referral views. Last, it replaces any
 * running resend timer with a new one.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.SendOtpResponse

class OtpSentHandler (private val activity: LoginActivity): (SendOtpResponse) -> Unit{
    override fun invoke(params: SendOtpResponse) {
        with(activity){
            tracker.trackEvent(AnalyticsEventType.OTP_TRIGGERED, null)
            setProgressVisible(false)
            ResourceUtils.showToast(params.message ?: "OTP sent successfully")
            binding.etOtpView.makeInvisible()
            binding.otpView.showView()
            binding.otpView.requestFocus()

            (binding.otpStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0.4f
            }.let {
                binding.otpStatus.layoutParams=it
            }

            binding.groupOtp.showView()
            binding.otpStatus.setTextColor(ResourceUtils.getColor(R.color.sushi_grey_400))
            binding.otpStatus.text=ResourceUtils.getString(R.string.resend_otp_text)
            binding.otpStatus.isClickable=false
            binding.title.text=  ResourceUtils.getString(R.string.enter_otp)
            binding.subTitle.text = ResourceUtils.getString(R.string.otp_sent_to).format(phoneNumberField.text)
            // The tag marks that the main button now stands for the OTP verification step.
            binding.loginSignupButton.tag = LoginActivity.AuthStep.VERIFY_OTP
            // The button is enabled right away only if the OTP field already holds non-blank text,
            // for example after a resend.
            binding.loginSignupButton.isEnabled = binding.otpView.text.isNullOrBlank().not()
            binding.loginSignupButton.text = ResourceUtils.getString(R.string.button_label_submit)
            binding.hint.hideView()
            binding.checkboxTnc.hideView()
            binding.tvReferralCode.hideView()
            binding.referralAppliedState.hideView()

            // Cancelling the old timer first keeps two countdowns from running at once when the
            // OTP is sent again.
            resendTimer?.cancel()
            resendTimer = null
            resendTimer = OtpResendTimer(activity)
            resendTimer?.start()
        }
    }
}
