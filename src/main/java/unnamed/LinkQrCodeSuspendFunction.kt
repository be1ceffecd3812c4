/*
 * Calls linkAssetQr with the quest and sorts the reply into a success, an empty success or one of
 * three failure codes. Code 2 is an unsuccessful reply, 1 an unreachable host and 0 anything else.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderselfie.data.assetqr.LinkQrRequest
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the quest as a LinkQrRequest and maps the reply to Result. Exceptions other than
 * cancellation become Error results rather than propagating.
 */
suspend fun ServiceViewModel.linkQrCode(
    unwrap: Boolean,
    converter: ResponseConverter,
    quest: String,
): Result<*> {
    return try {
        val response = service.linkAssetQr(LinkQrRequest(quest))

        // A successful reply with a null body and a code other than 204 fails both this test and
        // the next, so it ends up as a code-2 error.
        if (response.isSuccessful && response.body() != null && response.code() != 204) {
            val data = response.body()!!
            if (unwrap) {
                converter.toResult(data)
            } else {
                Result.Success(data)
            }
        } else if (response.isSuccessful && response.code() == 204) {
            Result.Success(null)
        } else {
            val res = response.errorBody()?.charStream()
            // The error body is always parsed as GeneralResponse, and when that reply carries an
            // error, its message becomes the failure message.
            val res2: Any? = NetworkHolder.gson.fromJson(res, GeneralResponse::class.java)


            val msg = when (res2) {
                is GeneralResponse -> {
                    res2.error?.message
                }

                is Status -> {
                    res2.message
                }

                is GeneralAuthResponse -> {
                    res2.message
                }

                else -> {
                    null
                }
            }

            // 2: error response from the server
            Result.Error(Failure(2, msg, res2, null))
        }
    } catch (e: UnknownHostException) {
        // 1: host could not be reached
        Result.Error(Failure(1, null, null, e))
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still cancels instead of returning an Error.
        if (e is CancellationException) throw e
        // 0: any other failure
        Result.Error(Failure(0, null, null, e))
    }
}
