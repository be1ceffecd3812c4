/*
 * Sends the order-selfie skip choice through the view model's repository and publishes loading,
 * success or error to its skip LiveData.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest
import com.zomato.driver.network.data.GeneralResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkipOrderSelfieCoroutine(private val viewModel: SelfieViewModel, private val skipRequested: Boolean) {
    suspend operator fun invoke(){
        // Loading is posted before the network call, so observers see it first.
        viewModel.orderSelfieSkipLiveData.postValue(Resource.loading())
        val request = OrderSelfieSkipRequest(skipRequested)

        val repository = viewModel.repository
        // The request runs on the IO dispatcher and its result is handled afterwards.
        val result = withContext(Dispatchers.IO) {
            repository.sendOrderSelfieSkipStatus(request)
        }

        // Success posts the GeneralResponse; failure posts the error message, or a default message
        // when there is none.
        viewModel.handleResponseNoFallback(result, { it: GeneralResponse ->
            viewModel.orderSelfieSkipLiveData.postValue(Resource.success(it))
        }, {
            viewModel.orderSelfieSkipLiveData.postValue(Resource.errorWithOptionalMessage(it.errorMessage.orDefaultMessage()))
        })
    }
}
