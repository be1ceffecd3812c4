/*
 * Sends a selfie skip request on the background dispatcher, then posts the outcome to the view
 * model's resultLiveData as a success or error Resource.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest
import kotlinx.coroutines.withContext

suspend fun SelfieViewModel.sendSelfieSkipStatusCoroutine(request: OrderSelfieSkipRequest) {
    val response = withContext(CoroutineDispatchers.background) {
        apiViewModel.sendSelfieSkipStatus(request)
    }
    ResponseHandler.handleResponseNoFallback(
        this,
        response,
        { this.resultLiveData.value = Resource.success(it) },
        { this.resultLiveData.value = Resource.error(it.errorMessage.orDefaultMessage(), 2) },
    )
}
