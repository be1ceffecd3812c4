/*
 * Sets the OTP verification state to loading, runs the repository call on the IO dispatcher, and
 * stores the result back in verifyOtpState.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.viewmodel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthViewModel.verifyOtp(otpData: UserAuthRequestBody) {
    verifyOtpState.value = Resource2.loading()
    verifyOtpState.value = withContext(Dispatchers.IO) {
        repository.verifyOtp(otpData)
    }
}
