/*
 * Runs one delayed poll of the selfie processing status, publishing to viewModel.state a loading
 * resource, then either a success with the response or an error with code 2. The request runs on
 * AppDispatchers.background, and handleResponseNoFallback routes its result to one of the two
 * branches.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.data.SelfieProcessingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Publishes a loading state, waits [delaySeconds] seconds, requests the selfie
 * processing status and publishes either the response or an error.
 */
suspend fun CoroutineScope.checkSelfieStatus(
    firstNumber: Int,
    secondNumber: Int,
    delaySeconds: Long,
    viewModel: SelfieViewModel,
    flag: Boolean?,
    firstText: String,
    secondText: String,
) {
    viewModel.state.i(Resource2.ResourceFactory.loading())
    // Seconds become milliseconds, so delaySeconds 3 waits 3000 ms, and the loading state is
    // already shown during the wait.
    delay(delaySeconds * 1000L)
    val repository = viewModel.apiViewModel
    val result = withContext(
        AppDispatchers.background,
        SelfieProcessingRequest(
            firstNumber,
            secondNumber,
            repository,
            repository,
            flag,
            firstText,
            secondText,
            null,
            false,
        )
    )
    handleResponseNoFallback(
        viewModel,
        result,
        { response: SelfieProcessingResponse? ->
            response?.let {
                viewModel.state.i(Resource2.ResourceFactory.success(it))
                Unit
            } ?: run {
                // A success that carries a null response still ends as the generic error.
                viewModel.state.i(
                    Resource2.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong_generic), 2)
                )
            }
            Unit
        },
        { failure: FailureResult ->
            viewModel.state.i(Resource2.ResourceFactory.error(ErrorMessageProvider.getMessage(failure.error), 2))
            Unit
        }
    )
}
