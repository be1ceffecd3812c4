package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderob.network.base.StepPayloadData
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import com.zomato.driver.zriderob.ui.videoassist.data.VideoProgressRequest
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Onboarding calls of the form and its steps; each call's outcome comes back as a [Result].
 */
@Suppress("UNCHECKED_CAST")
class OnboardingRepository(val api: OnboardingApi2) : ResponseConverter() {

    suspend fun fetchFormTypeRequest(formType: String): Result<OnboardingFormTypeResponseData?> =
        call { api.setFormType(formType) }

    suspend fun saveReferral(body: ReferralRequestBody): Result<GeneralAuthResponse?> =
        saveReferralCoroutine(true, this, this, body)

    suspend fun watchProgress(
        progressKey: String,
        videoUrl: String,
        type: String,
        videoPercentageCompleted: Int?,
        currentScreenSessionId: String
    ): Result<CurrentStepResponseData?> = updateStepRequest(
        true, this, progressKey, videoUrl, StepPayloadData(type, VideoProgressRequest(videoPercentageCompleted, currentScreenSessionId))
    ) as Result<CurrentStepResponseData?>

    suspend fun aadhaarVerificationLink(formId: String, stepId: String): Result<AadhaarVerificationRedirectResponse?> =
        aadhaarVerificationLinkCoroutine2(true, this, this, formId, stepId) as Result<AadhaarVerificationRedirectResponse?>

    /** The same handling as the step calls: failure kinds 2 (error answer), 1 (unknown host), 0. */
    private suspend fun <T : Any> call(request: suspend () -> Response<T>): Result<T?> {
        return try {
            val response = request()
            if (response.isSuccessful && response.body() != null && response.code() != 204) {
                toResult(response.body())
            } else if (response.isSuccessful && response.code() == 204) {
                Result.Success(null)
            } else {
                val errorBody: Any? = NetworkHolder.gson.fromJson(response.errorBody()?.charStream(), GeneralResponse::class.java)
                val message = when (errorBody) {
                    is GeneralResponse -> errorBody.error?.message
                    is Status -> errorBody.message
                    is GeneralAuthResponse -> errorBody.message
                    else -> null
                }
                Result.Error(Failure(2, message, errorBody, null))
            }
        } catch (e: UnknownHostException) {
            Result.Error(Failure(1, null, null, e))
        } catch (e: Exception) {
            Result.Error(Failure(0, null, null, e))
        }
    }
}
