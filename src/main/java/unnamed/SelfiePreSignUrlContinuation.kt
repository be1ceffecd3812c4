/*
 * The HTTP call, the body checks and the error-body parsing all run inside one try, so a failure
 * at any of these steps, parsing included, ends as a Result rather than an exception, unless it is
 * a cancellation.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.io.Reader
import java.net.UnknownHostException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches a pre-signed URL and returns a Result unless cancelled: Success on a 2xx response,
 * otherwise Error with code 2 for an HTTP error, 1 for an unknown host and 0 for any other exception.
 */
class SelfiePreSignUrlContinuation(private val useConverter: Boolean, private val converter: ResponseConverter, private val viewModel: ApiViewModel, private val firstValue: String, private val secondValue: String, private val flag: Boolean?) {
    suspend operator fun invoke(): Any? {
        val response: Response<*>

        try {
            response = viewModel.api.requestPreSignUrl(firstValue, secondValue, flag)
            val body = response.body()

            // A 2xx reply with a non-null body and any code but 204 is the success path;
            // useConverter decides whether converter.toResult or a plain Result.Success wraps the
            // body.
            if (response.isSuccessful && body != null && response.code() != 204) {
                return if (useConverter) {
                    converter.toResult(body)
                } else {
                    Result.Success(body)
                }
            }
            // A 204 reply succeeds with null, while a 2xx reply other than 204 with a null body
            // falls through to the error path below with code 2.
            if (response.isSuccessful && response.code() == 204) {
                return Result.Success(null)
            }
            val reader: Reader? = response.errorBody()?.charStream()
            val generalResponse: Any? = NetworkHolder.gson.fromJson(reader, GeneralResponse::class.java)
            // The message comes from the nested error for GeneralResponse and from the top level
            // for Status and GeneralAuthResponse; any other value gives a null message.
            val error = when (generalResponse) {
                is GeneralResponse -> generalResponse.error?.message
                is Status -> generalResponse.message
                is GeneralAuthResponse -> generalResponse.message
                else -> null
            }
            return Result.Error(Failure(2, error, generalResponse, null))
        } catch (e: UnknownHostException) {
            // This clause comes before the general Exception clause, so an unknown host gets code
            // 1 rather than 0.
            return Result.Error(Failure(1, null, null, e))
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the coroutine is not turned into a
            // Result.Error.
            if (e is CancellationException) throw e
            return Result.Error(Failure(0, null, null, e))
        }
    }
}
