/*
 * Declares a Retrofit suspend POST to the logout endpoint that returns the raw Response.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.LogoutResponse
import retrofit2.Response
import retrofit2.http.POST

interface LogoutApi {
    @POST("auth/api/v1/logout")
    suspend fun logout(): Response<LogoutResponse>
}
