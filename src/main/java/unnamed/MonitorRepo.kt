package unnamed

import com.zomato.driver.core.presignedurl.SelfieUploadPayloadData

/**
 * Holds the onboarding service for the presigned URL and the selfie PATCH of a form step.
 */
class MonitorRepo(val onboardingApi: OnboardingApi) : ResponseConverter() {

    suspend fun getPresignedUrl(formId: String, stepId: String): Result<Any?> =
        PreSignedUrlCoroutine(true, this, this, formId, stepId).invoke()

    suspend fun uploadSelfie(formId: String, stepId: String, payload: SelfieUploadPayloadData): Result<Any?> =
        selfieUploadCoroutine2(true, this, this, formId, stepId, payload)
}
