/*
 * Waits, then asks the server once for the selfie's processing status and publishes the result
 * through the view model's statusLiveData. The request runs on the IO dispatcher, and
 * ResponseHandler maps the reply. A reply with data gives success. A reply without data, or a
 * failed call, gives an error whose message goes through orDefaultMessage.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.response.SelfieProcessingApiResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchProcessingStatus(
    viewModel: SelfieViewModel,
    delayInSeconds: Long,
    selfieId: String,
    limit: Int,
    retryAttempt: Int,
    processingStatus: String,
    retryWaitTime: Boolean?,
) = viewModel.run {
    // Show loading while waiting for the next status check
    statusLiveData.value = Resource.loading()
    // For example, delayInSeconds 3 suspends for 3000 ms. The wait ends early if the calling
    // coroutine is cancelled.
    delay(delayInSeconds * 1000)
    val response = withContext(AppDispatchers.io) {
        apiViewModel.selfieProcessing(
            selfieId = selfieId,
            limit = limit,
            retryAttempt = retryAttempt,
            processingStatus = processingStatus,
            retryWaitTime = retryWaitTime,
        )
    }
    ResponseHandler.handleResponseNoFallback(
        this,
        response,
        { apiResponse: SelfieProcessingApiResponse ->
            val data = apiResponse.data
            if (data != null) {
                // postValue can be called from any thread. In contrast, the value setter used for
                // the loading state needs the caller to be on the main thread.
                statusLiveData.postValue(Resource.success(apiResponse.data))
            } else {
                statusLiveData.postValue(Resource.error(errorMessage = apiResponse.error?.message.orDefaultMessage()))
            }
        },
        { apiError ->
            statusLiveData.postValue(Resource.error(errorMessage = apiError.errorMessage.orDefaultMessage()))
        },
    )
}
