/*
 * Requests a presigned URL for a document type and id, and turns the HTTP response into a Result.
 * A non-empty success body is returned either as-is or through the parser, depending on
 * parseResponse. A 204 becomes a success with null, and any other response becomes Failure code 2,
 * carrying the message from the Gson-parsed error body.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class PreSignedUrlCoroutine(private val parseResponse : Boolean ,private val parser: ResponseConverter,
                            private val repository: MonitorRepo,
                            private val documentType: String,
                            private val documentId : String
) {

    suspend fun invoke(): Result<Any?> {

        return try {
            val result = repository.onboardingApi.getPresignedUrl(documentType,documentId)
            // A successful response with a null body and a code other than 204 fails this test and
            // the next one as well, so it ends in the error branch.
            if( result.isSuccessful && result.body() != null && result.code()!= 204) {
                val body = result.body()
                if(parseResponse == true){
                      parser.toResult(body!!)
                }
                else
                {
                    Result.Success(body!!)
                }

            }

             else if(result.isSuccessful && result.code()== 204){

                Result.Success(null)
            }
            else {
                val errorResponse = result.errorBody()?.charStream()
                // The error body is parsed as GeneralResponse, and the parsed object is kept as
                // errorData next to the extracted message.
                val data: Any? = NetworkHolder.gson.fromJson(errorResponse, GeneralResponse::class.java)

                val errorMessage = when(data){
                    is GeneralResponse -> { data.error?.message }
                    is Status  -> {data.message}
                    is GeneralAuthResponse -> {data.message}
                    else -> {
                            null
                    }
                }

                Result.Error(Failure(2, errorMessage = errorMessage , errorData = data, exception = null))            }
        } catch (e: UnknownHostException) {
            // Caught ahead of the general Exception so an unreachable host gets code 1; any other
            // throw except cancellation gets 0.
            Result.Error(Failure(1, errorData = null, exception = e))

        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being reported as Failure code 0.
            if (e is CancellationException) throw e
            Result.Error(Failure(0, errorData = null, exception = e))
        }
    }



}
