package unnamed

import android.view.View
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import kotlinx.coroutines.launch

class ResendOtpClickListener(private val activity: LoginActivity) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        activity.run {
            tracker.trackEvent(AuthEventType.RESEND_OTP, null)
            smsRetrieverHelper.value.run {
                // Cancels any earlier retriever job so only one resendOtp runs.
                smsRetrieverClient?.cancel()
                smsRetrieverClient = lifecycleScope.launch { resendOtp() }
            }
            // A null otpRequested takes the validatePhoneAndSendOtp branch.
            if (otpRequested == false) sendOtp() else validatePhoneAndSendOtp()
            binding.resendButton.isClickable = false
        }
    }
}
