package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the selfie configuration from the backend using a coroutine-based request.
 *
 * This method:
 * - Runs the network call on [Dispatchers.IO]
 * - Handles success and error states using [ResponseHandler]
 * - Updates the [SelfieViewModel] LiveData accordingly
 */
suspend fun SelfieViewModel.fetchClickSelfieConfig(userId: String?, tagId: String?) {
    ResponseHandler.handleResponseNoFallback(
        this,
        withContext(Dispatchers.IO) {
            repository.fetchSelfieClient(userId, tagId, false)
        },
        onResponseSuccess = { response ->
            clickSelfieConfigData.i(Resource.success(response))
        },
        onResponseFailure = { responseErrorData ->
            clickSelfieConfigData.i(
                Resource.error(responseErrorData.errorMessage.orDefaultMessage())
            )
        }
    )
}
