/*
 * Turns one suspend call on the service's AssetQrApi into a Result: a present body is returned as
 * is or mapped, an empty 204 becomes Success(null), and anything else becomes an Error carrying a
 * message parsed from the error body.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import java.net.HttpURLConnection
import retrofit2.Response
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Makes one page call (getAssociationData unless pageCall says otherwise) and returns a Result.
 * Exceptions other than cancellation come back as Result.Failure instead of being thrown.
 */
class NetworkCallCoroutine(
    private val unwrapBody: Boolean,
    private val mapper: ResponseConverter,
    private val serviceHolder: ServiceViewModel,
    private val pageCall: suspend AssetQrApi.() -> Response<AssetQrScanningPageResponse> = { getAssociationData() },
) {
    // A successful response with a null body and a code other than 204 falls through to the error
    // branch; the mapper's result is returned unchanged.
    suspend operator fun invoke(): Any? {
        return try {
            val response = serviceHolder.service.pageCall()
            if (response.isSuccessful && response.body() != null && response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
                val body = response.body()!!
                if (unwrapBody) {
                    mapper.toResult(body)
                } else {
                    Result.Success(body)
                }
            } else if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                Result.Success(null)
            } else {
                val gson = NetworkHolder.gson
                // The error body is parsed as GeneralResponse, so the message comes from its error
                // field.
                val errorResponse: Any? = gson.fromJson(response.errorBody()?.charStream(), GeneralResponse::class.java)
                val message = when (errorResponse) {
                    is GeneralResponse -> errorResponse.error?.message
                    is Status -> errorResponse.message
                    is GeneralAuthResponse -> errorResponse.message
                    else -> null
                }
                Result.Error(Failure(2, message, errorResponse, null))
            }
        } catch (ex: UnknownHostException) {
            Result.Error(Failure(1, null, null, ex))
        } catch (ex: Exception) {
            // Cancellation is rethrown so the caller's coroutine still cancels.
            if (ex is CancellationException) throw ex
            Result.Error(Failure(0, null, null, ex))
        }
    }
}
