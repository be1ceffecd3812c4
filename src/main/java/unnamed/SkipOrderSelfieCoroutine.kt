package unnamed

import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest
import kotlinx.coroutines.withContext

class SkipOrderSelfieCoroutine(private val viewModel: SelfieViewModel, private val skipRequested: Boolean) {
    /**
     * Loading is posted before the request so observers see it first.
     */
    suspend operator fun invoke(){
        viewModel.orderSelfieSkipLiveData.i(Resource.loading())
        val request = OrderSelfieSkipRequest(skipRequested)

        val repository = viewModel.repository
        // The request runs on the zj1.b dispatcher and its result is handled afterwards.
        val result = withContext(zj1.b) {
            repository.sendOrderSelfieSkipStatus(request)
        }

        viewModel.handleResponseNoFallback(result, {
            viewModel.orderSelfieSkipLiveData.i(Resource.success(it))
        }, {
            // Errors without a message fall back to a default text.
            viewModel.orderSelfieSkipLiveData.i(Resource.errorWithOptionalMessage(it.errorMessage.orDefaultMessage()))
        })
    }
}
