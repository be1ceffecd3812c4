/*
 * Sends the selfie callback body through api.uploadCallback and maps the HTTP response into a
 * Result. Failure uses error code 2 for an unsuccessful response, 1 for an unknown host and 0 for
 * any other exception.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exceptions other than cancellation are returned as Result.Error instead of being thrown.
 * shouldConvert sends the body through converter instead of wrapping it directly.
 */
suspend fun ApiViewModel.selfieUploadCoroutine(
    shouldConvert: Boolean,
    converter: ResponseConverter,
    selfieCallbackRequestBody: SelfieCallbackRequestBody
): Result<Any?> =
    try {
        val response = api.uploadCallback(selfieCallbackRequestBody)
        // A successful response with a body and any code but 204 takes this branch; a success with
        // a null body and another code falls through to the error branch.
        if (response.isSuccessful && response.body() != null && response.code() != 204) {
            val body = response.body()
            if (shouldConvert) {
                converter.toResult(body)
            } else {
                Result.Success(body)
            }
        } else if (response.isSuccessful && response.code() == 204) {
            Result.Success(null)
        } else {
            // The error body is parsed with Gson as GeneralResponse, and its error.message becomes
            // errorMessage.
            val error: Any? = NetworkHolder.gson.fromJson(
                response.errorBody()?.charStream(),
                GeneralResponse::class.java
            )

            val failureData = Failure(
                errorCode = 2,
                errorMessage = when (error) {
                    is GeneralResponse -> error.error?.message
                    is Status -> error.message
                    is GeneralAuthResponse -> error.message
                    else -> null
                },
                errorData = error
            )
            Result.Error(failureData)

        }
    } catch (exception: UnknownHostException) {
        Result.Error(Failure(1, exception = exception))
    } catch (exception: Exception) {
        // Cancellation is rethrown so that the calling coroutine still cancels.
        if (exception is CancellationException) throw exception
        Result.Error(Failure(0, exception = exception))
    }
