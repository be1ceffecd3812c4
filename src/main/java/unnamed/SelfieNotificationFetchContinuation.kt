/*
 * Calls the selfie-notification API and wraps the outcome in a Result. A successful call gives the
 * body, optionally passed through the converter, or a null success for 204; any other response
 * becomes an error Failure built from the parsed error body.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

// Failure kinds: 2 for an error response, 1 for an unknown host, 0 for any other exception.
suspend fun fetchSelfieNotificationData(useConverter: Boolean, converter: ResponseConverter, repo: ApiViewModel, requestId: String, requestType: String): Result<*> {
    try {
        val response = repo.api.getSelfieDataForNotification(requestId, requestType)
        // A 204 is excluded here even when a body is present, so that response reaches the
        // no-content branch.
        if (response.isSuccessful() && (response.body() != null) && (response.code() != 204)) {
            val responseBody: Any = response.body()!!
            return (if (useConverter) converter.toResult<Any>(responseBody) else Result.Success<Any>(responseBody))
        } else if (response.isSuccessful() && (response.code() == 204)) {
            // No content: success without a body
            return Result.Success<Any?>(null)
        }
        val errorBody = response.errorBody()
        val obj: Any? = NetworkHolder.gson.fromJson(errorBody?.charStream(), GeneralResponse::class.java)
        val message: String? = (if ((obj is GeneralResponse)) obj.error?.message else (if ((obj is Status)) obj.message else (if ((obj is GeneralAuthResponse)) obj.message else null)))
        return Result.Error(Failure(2, message, obj, null))
    } catch (e: UnknownHostException) {
        // This handler is placed before the general Exception handler so it catches this more
        // specific case.
        return Result.Error(Failure(1, null, null, e))
    } catch (e2: Exception) {
        // Cancellation is rethrown so the coroutine stays cancelled instead of being turned into a
        // failure result.
        if (e2 is CancellationException) throw e2
        return Result.Error(Failure(0, null, null, e2))
    }
}
