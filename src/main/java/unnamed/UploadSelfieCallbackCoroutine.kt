/*
 * Runs one selfie callback upload and reports its progress on the view model's resultLiveData: a
 * loading state first, then success with the response or an error message. invoke posts loading,
 * builds the two result callbacks, awaits the upload off the caller's thread, and passes the
 * result with both callbacks to ResponseHandler.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.network.data.SelfieCallbackRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadSelfieCallbackCoroutine(
    private val viewModel: SelfieViewModel,
    private val isRetake: Boolean,
    private val requestBody: SelfieCallbackRequestBody
) {

    suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultLiveData.postValue(Resource.loading())
        val repository = viewModel.apiViewModel
        // A null response is posted as an error carrying the generic something-went-wrong string,
        // not as success; the trailing Unit makes the lambda return Unit.
        val onSuccessCallback = { response: GeneralResponse? ->
            response?.let {
                viewModel.resultLiveData.postValue(Resource.success(it))
            } ?: kotlin.run {
                viewModel.resultLiveData.postValue(
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic)))
            }
            Unit
        }

        val onFailureCallback = { failure: Failure ->
            viewModel.resultLiveData.postValue(Resource.error(failure.errorMessage))
            Unit
        }

        // The upload runs on the IO dispatcher. A retake and a first upload report through the one
        // upload callback of the selfie service.
        val result =
            if (isRetake) withContext(Dispatchers.IO) {
                repository.selfieUploadCoroutine(false, repository, requestBody)
            } else {
                withContext(Dispatchers.IO) {
                    repository.selfieUploadCoroutine(false, repository, requestBody)
                }
            }

        // Runs after withContext returns, so it is back in the caller's coroutine context.
        ResponseHandler.handleResponseNoFallback(
            viewModel,
            result,
            onSuccessCallback,
            onFailureCallback
        )
    }
}
