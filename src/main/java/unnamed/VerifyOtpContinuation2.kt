/*
 * Calls the OTP verification endpoint synchronously and wraps the outcome in a resource. Every
 * exception becomes a generic retry error.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse
import org.json.JSONObject
import unnamed.DebugLog.logDebug

suspend fun AuthRepository.verifyOtp(request: UserAuthRequestBody): Resource2<VerifyOtpResponse>? {
    return try {
        // A null phone or verify code throws here, and the outer catch turns it into the generic
        // error.
        val call = service.verifyOtp(request.phone!!, request.verifyCode!!)
        val response = call?.execute()

        // Success needs both an HTTP success and success == true in the body; a 200 response with
        // success false takes the error path.
        if (response?.isSuccessful() == true && response.body()?.success == true) {
            logDebug("Response received successfully from verifyOtp API !")
            Resource2.success(response.body()!!)
        } else {
            // An absent or unparsable error body becomes an empty JSON object instead of failing
            // here.
            val body = try {
                JSONObject(response?.errorBody()?.string()
                    ?: "")
            } catch (exception: Exception) {
                JSONObject()
            }
            val responseBody = response?.body()?.success
            logDebug("Failed request ! Error code - ${responseBody} & data = ${response?.body()}")
            // getString throws when message is missing, for example on the empty object above, and
            // that lands in the outer catch as the generic error.
            Resource2.errorWithOptionalMessage(body.getString("message"))
        }
    } catch (exe: Exception) {
        logDebug("fetch Leave Tracker failed!")
        Resource2.error(null, ResourceUtils.getString(R.string.error_try_again))
    }
}
