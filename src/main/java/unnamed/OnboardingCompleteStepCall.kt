/*
 * Makes one call through the repository's API and folds the outcome into Result values. A
 * successful response with a body becomes Success, passed through converter when unwrapResult is
 * set, and a successful 204 becomes Success with null data. Any other response is parsed as an
 * error body into a Failure of kind 2, a host that can't be resolved gives kind 1, and any other
 * exception gives kind 0.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.io.Reader
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the completeStep call (or [request], another call of the same API) and turns every outcome
 * into a Result; no exception but cancellation escapes invoke.
 */
class OnboardingCompleteStepCall(
    val unwrapResult: Boolean,
    val converter: ResponseConverter,
    val repository: OnboardingRepository,
    val formId: String,
    val stepId: String,
    val request: suspend OnboardingApi2.() -> Response<*> = { completeStep(formId, stepId) }) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            val response = repository.api.request()
            // A 204 is excluded here even when a body exists, so it always takes the null-data
            // branch below.
            if (response.isSuccessful && response.body() != null && response.code() != 204) {
                val body = response.body()
                if (unwrapResult) {
                    converter.toResult(body!!)
                } else {
                    Result.Success(body!!)
                }
            } else if (response.isSuccessful && response.code() == 204) {
                Result.Success(data = null)
            } else {
                // The reader may be null; the parser is called with it either way
                val reader: Reader? = response.errorBody()?.charStream()
                // Parses the error body as GeneralResponse; the message comes from its error
                // field, or stays null when that field is absent.
                val errorBody: Any? = NetworkHolder.gson.fromJson(reader, GeneralResponse::class.java)
                val message = when (errorBody) {
                    is GeneralResponse -> errorBody.error?.message
                    is Status -> errorBody.message
                    is GeneralAuthResponse -> errorBody.message
                    else -> null
                }
                Result.Error(Failure(2, message, errorBody, null))
            }
        } catch (unknownHostException: UnknownHostException) {
            // Caught before the general handler so that an unresolvable host gets its own kind, 1.
            Result.Error(Failure(1, null, null, unknownHostException))
        } catch (exception: Exception) {
            // CancellationException is an Exception, so it must be rethrown here; otherwise a
            // cancelled call would become an error result instead of stopping the coroutine.
            if (exception is CancellationException) throw exception
            Result.Error(Failure(0, null, null, exception))
        }
    }
}
