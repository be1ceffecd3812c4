/*
 * On a debounced tap, this logs a resend event, restarts SMS listening, requests a new code and
 * disables further taps on the status view.
 */
package unnamed

import android.view.View
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.launch

class ResendOtpClickListener(private val activity: LoginActivity) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        activity.run {
            tracker.trackEvent(AnalyticsEventType.RESEND_OTP, null)
            smsRetrieverHelper.run {
                // Cancels any earlier retriever job, so only one listens at a time.
                smsRetrieverClient?.cancel()
                smsRetrieverClient = lifecycleScope.launch { SmsRetriever.getClient(context).startSmsRetriever() }
            }
            // Only an otpRequested that is exactly false calls sendOtp. Any other value validates
            // the phone first.
            if (otpRequested == false) sendOtp() else validatePhoneAndSendOtp()
            binding.otpStatus.isClickable = false
        }
    }
}
