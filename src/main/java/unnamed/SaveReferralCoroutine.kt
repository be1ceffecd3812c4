/*
 * Calls the referral save endpoint and turns the HTTP outcome into a Result: a successful non-204
 * response with a body becomes Success, optionally passed through the converter, a successful 204
 * becomes Success with null, and any other response or thrown exception becomes Error with a
 * Failure whose first argument tells the kind.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun saveReferralCoroutine(wrapResponse: Boolean,
                                  networkCallHelper: ResponseConverter,
                                  repository: OnboardingRepository,
                                  body: ReferralRequestBody,
                                  ): Result<GeneralAuthResponse?> {
            try {
            val response = repository.api.saveReferral(body)
            // A 204 fails this test even with a body and is handled by the next branch as
            // Success(null).
            return if (response?.isSuccessful == true && response.body() != null && response.code() != 204) {
                val resultBody = response.body()
                // wrapResponse decides whether the body goes through the converter's toResult or
                // is returned as is.
                if (wrapResponse) {
                    val apiResponse: Result<GeneralAuthResponse?> = networkCallHelper.toResult(resultBody!!)
                    apiResponse
                } else {
                    Result.Success(resultBody!!)
                }
            } else if (response!!.isSuccessful && response.code() == 204) {
                Result.Success(null)
            } else {
                val rawErrorResp = response.errorBody()?.charStream()
                // The error body is read as JSON into GeneralResponse, and its nested error
                // message, if any, becomes the failure message.
                val errorResponse: Any? = NetworkHolder.gson.fromJson(rawErrorResp, GeneralResponse::class.java)
                var errorMessage: String? = null
                errorMessage = when (errorResponse) {
                    is GeneralResponse -> errorResponse.error?.message
                    is Status -> errorResponse.message
                    is GeneralAuthResponse -> errorResponse.message
                    else -> null
                }
                // Failure kinds: 2 = error response, 1 = unknown host, 0 = any other exception
                val failure: Failure?
                failure = Failure(2, errorMessage, errorResponse, null)
                 Result.Error(failure)
            }
        } catch (ex: UnknownHostException) {
            return Result.Error(Failure(1, null, null, ex))
        } catch (ex: Exception) {
            // Coroutine cancellation is rethrown so the caller's scope still sees it instead of
            // getting an Error result.
            if (ex is CancellationException) throw ex
            return Result.Error(Failure(0, null, null, ex))
        }
}
