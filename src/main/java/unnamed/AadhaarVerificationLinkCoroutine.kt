/*
 * Fetches an Aadhaar verification redirect on the IO dispatcher and posts the outcome to
 * aadhaarRedirectLiveData. The repository call runs inside withContext, and the code resumes on
 * the caller's context before ResponseHandler runs either the success lambda or the failure
 * lambda.
 */
package unnamed

import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel

import kotlinx.coroutines.Dispatchers

suspend fun BaseOnboardingViewModel.aadhaarVerificationLink(aadhaarNumber: String, redirectURL: String) {
    val result = onboardingRepository.let {
        kotlinx.coroutines.withContext(Dispatchers.IO) { it.aadhaarVerificationLink(aadhaarNumber, redirectURL) }
    }
    ResponseHandler.handleResponseNoFallback(this, result, { res: AadhaarVerificationRedirectResponse ->
        when {
            // The response counts as success only when redirectURL, completionBaseURL and
            // verificationSource are all non-null. Missing any one of them gives an error with
            // code 2 and the response's error message, or the default message.
            res.data?.redirectURL != null &&
                    res.data?.completionBaseURL != null &&
                    res.data?.verificationSource != null -> aadhaarRedirectLiveData.value = Resource.success(res)
            else -> aadhaarRedirectLiveData.value =
                    Resource.errorWithOptionalMessage(res.error?.message.orDefaultMessage(), 2)
        }
    }, { failure ->
        aadhaarRedirectLiveData.value = Resource.errorWithOptionalMessage(failure.errorMessage.orDefaultMessage(), 2)
    })
}
