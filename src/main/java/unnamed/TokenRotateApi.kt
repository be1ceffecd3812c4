/*
 * Retrofit API that POSTs a form-encoded refresh_token field to the token rotation endpoint and
 * returns a call for the rotation response.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.RotateTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenRotateApi {

    @POST("auth/api/v1/tokens/rotate")
    @FormUrlEncoded
    fun rotateToken(@Field("refresh_token") refreshToken: String): Call<RotateTokenResponse>?

}
