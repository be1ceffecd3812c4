/*
 * Swaps the refresh token from the request for a rotated token. It returns the response body only
 * when the HTTP call succeeds and the body's success flag is true. Every other outcome, including
 * any thrown exception, gives null.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.RotateTokenResponse
import retrofit2.Response

class ReAuthenticateUserCoroutine(
        private val repository: AuthManager,
        private val tokenRequest: UserAuthRequestBody,
) {

    suspend operator fun invoke(): RotateTokenResponse? {
        var response: Response<RotateTokenResponse>? = null
        var resultData: RotateTokenResponse? = null
        try {
            // A missing refresh token throws here, and the catch below turns that into a null
            // result.
            val refreshToken = tokenRequest.refreshToken!!

            // execute() is a blocking call, so the network request runs on whichever thread
            // invokes this suspend function.
            response = repository.service.rotateToken(refreshToken)?.execute()
            val data = response?.body()
            if (response?.isSuccessful == true && data?.success == true) {
                DebugLog.logDebug("""Response received successfully from re-authenticated API ! = $data""")
                resultData = data

            } else {
                DebugLog.logDebug(
                        """Failed request ! Error code - ${data?.success} & data = ${data?.toString()}""")
            }

        } catch (e: Exception) {
            // any failure leaves the result null
        }
        return resultData

    }

}
