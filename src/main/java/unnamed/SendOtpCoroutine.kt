/*
 * Sends an OTP for the request's phone number with a blocking call and wraps the outcome in a
 * Resource. The result is a success with the body only when the HTTP call succeeds and the body
 * reports success. Otherwise it is an error with code 2 and a message taken from the error body.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.SendOtpResponse
import org.json.JSONObject

fun sendOtpCoroutine(obj: UserAuthRequestBody, repository: OnboardingRepository): Resource<*> {
    return try {
        // A null phone returns an error from the whole function.
        obj.phone ?: return Resource.error<Any>(null, "phone number null")
        // A null phone has already returned above, so the unwrap here does not throw.
        val response = repository.otpApi.sendOtp(obj.phone!!)?.execute()
        val body: SendOtpResponse? = response?.body()
        if (response?.isSuccessful == true && body?.success == true) {
            DebugLog.logDebug("Response received successfully from sendOtp API ! = $body")
            Resource.success(body)
        } else {
            val res = try {
                // Any parse failure, including a missing error body, falls back to an empty
                // JSONObject.
                JSONObject(response?.errorBody()?.string() ?: "")
            } catch (e: Exception) {
                JSONObject()
            }
            DebugLog.logDebug("Failed request ! Error code - ${body?.success} & data = $body")
            // If the message key is absent, getString throws and the outer catch returns the
            // generic try-again error instead.
            Resource.errorWithOptionalMessage(
                res.getString("message").orDefaultMessage(),
                2
            )
        }
    } catch (e: Exception) {
        DebugLog.logDebug("fetch Leave Tracker failed!")
        Resource.error(null, ResourceUtils.getString(R.string.error_try_again))
    }
}
