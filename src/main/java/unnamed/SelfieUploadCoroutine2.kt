/*
 * Uploads a selfie payload through the onboarding API and turns the HTTP outcome into a Result. A
 * non-empty success body is returned, converted first if convertResponse is set. A 204 gives
 * Success(null), and every other outcome gives an Error whose Failure code marks the kind of
 * failure.
 */
package unnamed

import com.zomato.driver.core.presignedurl.SelfieUploadPayloadData
import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun selfieUploadCoroutine2(
    convertResponse: Boolean,
    converter: ResponseConverter,
    repository: MonitorRepo,
    uploadUrl: String,
    uploadPath: String,
    value: SelfieUploadPayloadData,
): Result<Any?> {
    return try {
        val response = repository.onboardingApi.uploadSelfie(uploadUrl, uploadPath, value)
        // A 204 always goes to the next branch even with a body, and a success with a null body
        // and any other code falls to the error branch.
        if (response.isSuccessful && response.body() != null && response.code() != 204) {
            val body = response.body()
            if (convertResponse) converter.toResult(body!!) else Result.Success(body!!)
        } else if (response.isSuccessful && response.code() == 204) {
            Result.Success(null as Any?)
        } else {
            // Parses the error body and picks the message from whichever response type it is.
            val errorBody: Any? = NetworkHolder.gson.fromJson(response.errorBody()?.charStream(), GeneralResponse::class.java)
            // A message is taken only from a recognised response type; otherwise it stays null.
            val message = when (errorBody) {
                is GeneralResponse -> errorBody.error?.message
                is Status -> errorBody.message
                is GeneralAuthResponse -> errorBody.message
                else -> null
            }
            // Converts the extracted values into an Error result.
            Result.Error(Failure(2, message, errorBody, null))
        }
    } catch (e: UnknownHostException) {
        // Failure codes: 1 for an unresolved host, 2 for an HTTP error response, 0 for any other
        // exception.
        Result.Error(Failure(1, null, null, e))
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
        // Error result.
        if (e is CancellationException) throw e
        Result.Error(Failure(0, null, null, e))
    }
}
