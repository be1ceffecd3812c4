/*
 * Retrofit interface that adds form-encoded OTP send and verify calls to the members inherited
 * from TokenRotateApi and LogoutApi.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.SendOtpResponse
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OtpApi : TokenRotateApi, LogoutApi {

    /**
     * Both calls post the phone as user_phone, and verify also posts the entered code as
     * verify_code.
     */
    @FormUrlEncoded
    @POST("auth/api/v1/phone/verify_otp")
    fun verifyOtp(
        @Field("user_phone") phoneNumber: String,
        @Field("verify_code") code: String,
    ): Call<VerifyOtpResponse>?

    @FormUrlEncoded
    @POST("auth/api/v1/phone/send_otp")
    fun sendOtp(@Field("user_phone") phoneNumber: String): Call<SendOtpResponse>?
}
