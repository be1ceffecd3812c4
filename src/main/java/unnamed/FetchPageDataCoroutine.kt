/*
 * Calls the onboarding API's fetchPageData and folds every outcome into a Result. A successful
 * response with a body is returned raw or passed through the ResponseConverter, depending on
 * transformResult, and a 204 yields Success(null). Any other response has its error body parsed
 * into a Failure with code 2. Exceptions become code 1 for an unknown host and code 0 otherwise.
 * Cancellation is the exception: it is rethrown, so coroutine cancellation still propagates.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status

import java.net.UnknownHostException
import java.util.HashMap

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches page data using coroutines (suspend function)
 */
suspend fun fetchPageDataCoroutine(
    transformResult: Boolean,
    responseHandler: ResponseConverter,
    videoLang: String?,
    meta: String?,
    onboardingRepository: OnboardingRepository,
    baseUrl: String,
    metaUrl: String
): Result<Any?> {
    return try {
        // A null argument leaves its key out, so when both are null the map stays empty.
        val queryParams: HashMap<String, String> = HashMap()

        // Add video lang code if present
        videoLang?.let {
            queryParams["video_lang_code"] = it
        }

        meta?.let {
            queryParams["meta"] = it
        }

        // Make the API call
        val response: Response<*> = onboardingRepository.api.fetchPageData(baseUrl, metaUrl, queryParams)

        // Handle response
        when {
            // The branches are checked in order. A 200 with a body goes to the first; a 204 goes
            // to the second. A successful non-204 response with a null body matches neither and
            // falls to the error branch.
            response.isSuccessful && response.body() != null && response.code() != 204 -> {
                val baseResponse = response.body()!!
                if (transformResult) {
                    responseHandler.toResult(baseResponse)
                } else {
                    Result.Success(baseResponse)
                }
            }
            response.isSuccessful && response.code() == 204 -> {
                Result.Success(null)
            }
            else -> {
                val responseJsonString = response.errorBody()?.charStream()
                val responseJsonObject: Any? = NetworkHolder.gson.fromJson(
                    responseJsonString,
                    GeneralResponse::class.java
                )

                // The message is taken from whatever type the parsed object turns out to be. A
                // null or unrecognised result leaves the message null.
                val message = when (responseJsonObject) {
                    is GeneralResponse -> responseJsonObject.error?.message
                    is Status -> responseJsonObject.message
                    is GeneralAuthResponse -> responseJsonObject.message
                    else -> null
                }

                // 2: error answered by the server
                Result.Error(Failure(2, message, responseJsonObject, null))
            }
        }
    } catch (e: UnknownHostException) {
        // 1: host could not be reached
        Result.Error(Failure(1, null, null, e))
    } catch (throwable: Exception) {
        // This must come before the generic handling, since catching Exception would otherwise
        // swallow coroutine cancellation and report it as failure 0.
        if (throwable is CancellationException) throw throwable
        // 0: any other failure
        Result.Error(Failure(0, null, null, throwable))
    }
}
