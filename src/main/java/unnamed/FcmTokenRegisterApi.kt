/*
 * Retrofit service with one suspending POST that sends an FCMRequest as the JSON body. It returns
 * the raw Response, so callers check HTTP status themselves.
 */
package unnamed

import com.zomato.driver.core.firebase.FCMRequest
import com.zomato.driver.network.data.GeneralResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmTokenRegisterApi {

    @POST("api/v1/onboarding/fcm_token_register")
    suspend fun registerFcmToken(@Body request: FCMRequest): Response<GeneralResponse>

}
