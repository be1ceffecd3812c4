/*
 * Suspending SelfieViewModel extension that fetches a pre-signed URL and publishes its progress
 * through preSignUrlLiveData: loading first, then success or an error. The repository call runs on
 * the background dispatcher, and ResponseHandler passes the result to the success or error
 * handler.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import kotlinx.coroutines.withContext

internal suspend fun SelfieViewModel.requestPreSignUrl(type: String?, extension: String?, isPrivate: Boolean?) {
    // Loading is posted before the fetch, so observers see it while the call is suspended.
    preSignUrlLiveData.setValue(ResourceFactory.loading())

    ResponseHandler.handleResponseNoFallback(
        context = this,
        response =
            withContext(DispatcherProvider.background) {
                repository.fetchPreSignUrl(type, extension, isPrivate)
            },
        successHandler = {
            val response = it as PreSignUrlResponse?
            if (response?.isSuccessful() == true && response.url.isNotEmpty()) {
                preSignUrlLiveData.setValue(ResourceFactory.success(response))
            } else {
                preSignUrlLiveData.setValue(
                    ResourceFactory.errorWithOptionalMessage(
                        errorMessage = ResourceUtils.getString(R.string.something_went_wrong_generic)
                    )
                )
            }
        },
        errorHandler = {
            preSignUrlLiveData.setValue(
                ResourceFactory.errorWithOptionalMessage(
                    errorMessage = (it as Failure).errorMessage.orDefaultMessage()
                )
            )
        }
    )
}
