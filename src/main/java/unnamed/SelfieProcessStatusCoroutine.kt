/*
 * Fetches one page of selfie process status and wraps the outcome in a Result. A success with a
 * body and a code other than 204 becomes Success, passed through the converter when shouldReturn
 * is set. A 204 becomes Success(null). Other responses become an error Failure parsed from the
 * error body, and thrown exceptions become Failures as well.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun selfieProcessStatusCoroutine(limit: Int, offset: Int, converter: ResponseConverter, repository: ApiViewModel, showLoader: Boolean?, processId: String, userId: String, shouldReturn: Boolean) : Result<GeneralResponse?>
{
    val result = try {
        val response = repository.api.getSelfieProcessStatus(processId, limit, offset, userId, showLoader)
        // A successful response with a null body and a code other than 204 falls through to the
        // error branch.
        if (response.isSuccessful && response.body() != null && response.code() != 204)
        {
            val body = response.body()
            if(shouldReturn)
                converter.toResult(body!!)
            else Result.Success(body!!)
        }
        else if(response.isSuccessful && response.code() == 204)
        {
            Result.Success(null)
        }
        else
        {
            val error = NetworkHolder.gson.fromJson(response.errorBody()?.charStream(), GeneralResponse::class.java)
            // Code 2 is used for error responses, 1 for UnknownHostException and 0 for any other
            // exception; the message comes from the parsed error's nested error object.
            Result.Error(Failure(2,
                when(error)
                {
                    is GeneralResponse -> error.error?.message
                    is com.zomato.driver.network.data.Status -> error.message
                    is GeneralAuthResponse -> error.message
                    else -> null
                }, error))
        }

    } catch(e: UnknownHostException)
    {
        Result.Error(Failure(1, exception = e))
    } catch (e: Exception)
    {
        // Cancellation is rethrown so that coroutine cancellation is not turned into a Result.
        if (e is CancellationException) throw e
        Result.Error(Failure(0, exception = e))
    }
    return result
}
