package unnamed

import com.zomato.driver.zriderselfie.data.ClickSelfieConfigData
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
        { response: ClickSelfieConfigData ->
            clickSelfieConfigData.postValue(Resource.success(response))
        },
        { responseErrorData ->
            clickSelfieConfigData.postValue(
                Resource.error(responseErrorData.errorMessage.orDefaultMessage())
            )
        }
    )
}
