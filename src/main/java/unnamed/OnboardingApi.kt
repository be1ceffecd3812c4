/*
 * Retrofit endpoints for one onboarding form step, addressed by form ID and step ID: a GET that
 * fetches a presigned URL and a PATCH that sends a selfie payload. Both return the raw Response,
 * so callers check the status and body themselves.
 */
package unnamed

import com.zomato.driver.core.presignedurl.PresignUrlResponse
import com.zomato.driver.core.presignedurl.SelfieUploadPayloadData
import com.zomato.driver.network.data.GeneralResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface OnboardingApi : OnboardingApi2 {

    @GET("api/v1/onboarding/form/{form_id}/step/{step_id}/presigned_url")
    suspend fun getPresignedUrl(
        @Path("form_id") formId: String,
        @Path("step_id") stepId: String
    ): Response<PresignUrlResponse>

    @PATCH("api/v1/onboarding/form/{form_id}/step/{step_id}")
    suspend fun uploadSelfie(
        @Path("form_id") formId: String,
        @Path("step_id") stepId: String,
        @Body requestJSON: SelfieUploadPayloadData?
    ): Response<GeneralResponse>

}
