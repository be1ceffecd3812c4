/*
 * Makes one verify call for the given QR string and folds every outcome into a Result, so callers
 * branch on Success or Error instead of catching. A success with a body and a code other than 204
 * becomes Success, or goes through errorParser when includeError is set. A 204 success becomes
 * Success(null). Anything else parses the error body and wraps its message in a Failure.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderselfie.data.assetqr.LinkQrRequest
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the QR code to be linked and maps the response.
 * Error kinds: 0 unexpected exception, 1 unknown host, 2 error response.
 */
suspend fun assetQrVerifyCoroutine(
    includeError: Boolean,
    errorParser: ResponseConverter,
    repository: ServiceViewModel,
    service: String
): Result<*> {
    try {
        val response = repository.service.verifyAssetQr(LinkQrRequest(service))
        // A success with a null body and a code other than 204 falls to the error branch.
        if (response.isSuccessful && response.body() != null && response.code() != 204) {
            val responseBody = response.body()!!
            return if (includeError) errorParser.toResult<Any>(responseBody) else Result.Success(responseBody)
        } else if (response.isSuccessful && response.code() == 204) {
            return Result.Success(null)
        } else {
            val errorBody: Any? = NetworkHolder.gson.fromJson(
                response.errorBody()?.charStream(),
                GeneralResponse::class.java
            )
            val message = when (errorBody) {
                is GeneralResponse -> errorBody.error?.message
                is Status -> errorBody.message
                is GeneralAuthResponse -> errorBody.message
                else -> null
            }
            return Result.Error(Failure(2, message, errorBody, null))
        }
    } catch (e: UnknownHostException) {
        return Result.Error(Failure(1, null, null, e))
    } catch (e: Exception) {
        // Rethrown so that cancelling the coroutine is not reported as a Failure.
        if (e is CancellationException) throw e
        return Result.Error(Failure(0, null, null, e))
    }
}
