/*
 * Fetches the driver selfie config through repoHolder's API and returns every outcome as a Result
 * instead of throwing, except on coroutine cancellation. A successful response with a body becomes
 * Success, passed through mapper when mapBody is set. A 204 response becomes Success(null). Any
 * other response has its error body parsed with Gson so a message can be pulled out.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.net.HttpURLConnection
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class SelfieConfigNetworkCall(
    private val mapBody: Boolean,
    private val mapper: ResponseConverter,
    private val repoHolder: ApiViewModel,
    private val userId: String? = null,
    private val tagId: String? = null
) {
    // Failure codes: 0 = unexpected exception, 1 = unknown host, 2 = error response from the server.
    suspend operator fun invoke(): Result<Any?> {
        return try {
            val response = repoHolder.api.getDriverSelfieConfig(userId, tagId) // Call Retrofit
            // A 204 response is excluded here even when its body is non-null, so it always reaches
            // the no-content branch.
            if (response.isSuccessful && response.body() != null && response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
                // Body present and not "204 No Content"
                if (mapBody) {
                    mapper.toResult(response.body()!!)
                } else {
                    Result.Success(response.body()!!)
                }
            } else if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                Result.Success(null) // null == "no-content" special case
            } else {
                // Try gson parsing and add it to message field in failure.gson
                val gson = response.errorBody()?.charStream()
                val generalResponse: Any? = NetworkHolder.gson.fromJson(gson, GeneralResponse::class.java)
                var msg: String? = null
                // msg stays null when the parsed body is null or has no message.
                when (generalResponse) {
                    is GeneralResponse -> {
                        msg = generalResponse.error?.message
                    }
                    is Status -> {
                        msg = generalResponse.message
                    }
                    is GeneralAuthResponse -> {
                        msg = generalResponse.message
                    }
                }
                Result.Error(
                    Failure(2, msg, generalResponse, null)
                )
            }
        } catch (e: UnknownHostException) {
            // This handler comes before the general Exception handler, so an unknown host gets its
            // own code, 1.
            Result.Error(Failure(1, null, null, e))
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine cancels normally instead of ending as a
            // Failure with code 0.
            if (e is CancellationException) throw e
            Result.Error(Failure(0, null, null, e))
        }
    }
}
