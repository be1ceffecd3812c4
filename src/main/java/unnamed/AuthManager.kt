/*
 * Requests an OTP through OtpApi and turns each outcome into a Resource2 instead of letting an
 * Exception escape; the same service is also exposed as logoutApi.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.SendOtpResponse
import javax.inject.Inject
import org.json.JSONObject

class AuthManager @Inject constructor(val service: OtpApi) : ResponseConverter() {
    val logoutApi: LogoutApi get() = service

    /** Asks for an OTP for the request's phone; a refusal carries the server's message. */
    fun sendOtp(request: UserAuthRequestBody): Resource2<SendOtpResponse> {
        return try {
            val response = service.sendOtp(request.phone!!)?.execute()
            val body = response?.body()
            // Success needs both a 2xx response and success == true in the body, so a 200 whose
            // body says false takes the error path.
            if (response?.isSuccessful == true && body?.success == true) {
                Resource2.success(body)
            } else {
                val error = try {
                    // A null or unparsable error body falls back to an empty object, and a missing
                    // or empty message field then becomes null.
                    JSONObject(response?.errorBody()?.string() ?: "")
                } catch (e: Exception) {
                    JSONObject()
                }
                Resource2.errorWithOptionalMessage(error.optString("message").ifEmpty { null })
            }
        } catch (e: Exception) {
            Resource2.error(null, ResourceUtils.getString(R.string.error_try_again))
        }
    }
}
