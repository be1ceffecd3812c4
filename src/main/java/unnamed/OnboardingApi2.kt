/*
 * Declares the onboarding form's HTTP endpoints for Retrofit, which builds the implementation.
 * Every method is a suspend call that returns the raw Response, so callers check the status and
 * body themselves. Every step call carries the form id and step id in its path. updateStep and
 * postStep use the same PATCH route and differ only in the type their reply is parsed into.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.network.base.StepPayloadData
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service of the onboarding form: form type, referral, current step, a step's page data,
 * step updates (city, video progress as type "watch_progress", Aadhaar link as type
 * "aadhaar_init") and step completion.
 */
interface OnboardingApi2 {

    /**
     * form_type is sent as a URL query parameter, not in a body.
     */
    @POST("api/v1/onboarding/form")
    suspend fun setFormType(@Query("form_type") formType: String): Response<OnboardingFormTypeResponseData>

    @POST("api/v1/onboarding/referral")
    suspend fun saveReferral(@Body body: ReferralRequestBody): Response<GeneralAuthResponse>

    @GET("api/v1/onboarding/form/{form_id}/current_step")
    suspend fun getCurrentStep(@Path("form_id") formId: String): Response<CurrentStepResponseData>

    /**
     * Each entry of queryParams is added as a query pair; an empty map adds none.
     */
    @GET("api/v1/onboarding/form/{form_id}/step/{step_id}")
    suspend fun fetchPageData(
        @Path("form_id") formId: String,
        @Path("step_id") stepId: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<GenericObResponse>

    @PATCH("api/v1/onboarding/form/{form_id}/step/{step_id}")
    suspend fun updateStep(
        @Path("form_id") formId: String,
        @Path("step_id") stepId: String,
        @Body payload: StepPayloadData
    ): Response<CurrentStepResponseData>

    /**
     * This call uses the same route and verb as updateStep; only the type that the reply body is
     * parsed into differs.
     */
    @PATCH("api/v1/onboarding/form/{form_id}/step/{step_id}")
    suspend fun postStep(
        @Path("form_id") formId: String,
        @Path("step_id") stepId: String,
        @Body body: StepPayloadData
    ): Response<AadhaarVerificationRedirectResponse>

    /**
     * This call takes no body; the step to complete is named only by the path.
     */
    @POST("api/v1/onboarding/form/{form_id}/step/{step_id}/complete")
    suspend fun completeStep(
        @Path("form_id") formId: String,
        @Path("step_id") stepId: String
    ): Response<CurrentStepResponseData>
}
