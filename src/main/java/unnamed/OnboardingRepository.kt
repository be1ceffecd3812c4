/*
 * Turns OnboardingApi2 calls into Results by handing each one to a shared helper, with the
 * repository itself passed as the ResponseConverter that it extends. The helpers' results are cast
 * to each call's response type, and the class-level suppression silences the unchecked warnings.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.zriderob.network.base.StepPayloadData
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import com.zomato.driver.zriderob.ui.videoassist.data.VideoProgressRequest
import kotlinx.coroutines.coroutineScope

/**
 * Onboarding calls of the form and its steps; each call's outcome comes back as a [Result].
 */
@Suppress("UNCHECKED_CAST")
class OnboardingRepository(val api: OnboardingApi2) : ResponseConverter() {

    /** Sent and handled like the step calls, by the complete-step call with this request. */
    suspend fun fetchFormTypeRequest(formType: String): Result<OnboardingFormTypeResponseData?> = coroutineScope {
        // Empty strings fill the two id arguments, since setting the form type needs only
        // formType.
        OnboardingCompleteStepCall(true, this@OnboardingRepository, this@OnboardingRepository, "", "") { setFormType(formType) }
            .invoke(this) as Result<OnboardingFormTypeResponseData?>
    }

    suspend fun saveReferral(body: ReferralRequestBody): Result<GeneralAuthResponse?> =
        saveReferralCoroutine(true, this, this, body)

    /**
     * The body is a StepPayloadData that holds type and a VideoProgressRequest carrying the
     * percentage, which may be null, and the screen session id.
     */
    suspend fun watchProgress(
        progressKey: String,
        videoUrl: String,
        type: String,
        videoPercentageCompleted: Int?,
        currentScreenSessionId: String
    ): Result<CurrentStepResponseData?> = updateStepRequest(
        true, this, progressKey, videoUrl, StepPayloadData(type, VideoProgressRequest(videoPercentageCompleted, currentScreenSessionId))
    ) as Result<CurrentStepResponseData?>

    /**
     * formId and stepId select the step whose PATCH answers with the Aadhaar redirect.
     */
    suspend fun aadhaarVerificationLink(formId: String, stepId: String): Result<AadhaarVerificationRedirectResponse?> =
        aadhaarVerificationLinkCoroutine2(true, this, this, formId, stepId) as Result<AadhaarVerificationRedirectResponse?>
}
