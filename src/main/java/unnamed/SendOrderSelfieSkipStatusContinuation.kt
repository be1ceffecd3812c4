/*
 * Sends the order selfie skip request and folds every outcome into a Result: body responses become
 * Success, converted first when useResult is set, HTTP errors become Failure code 2 with the
 * parsed error body, an unknown host becomes code 1 and other exceptions code 0.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun sendOrderSelfieSkipStatus(
    useResult: Boolean,
    forApiCallType: ResponseConverter,
    repository: ApiViewModel,
    request: OrderSelfieSkipRequest
): Any? {
    return try {
        val response = repository.api.sendOrderSelfieSkip(request)
        if (response.isSuccessful && response.body() != null && response.code() != 204) {
            val serviceResponse = response.body()!!
            if (useResult) forApiCallType.toResult(serviceResponse)
            else Result.Success(serviceResponse)
        } else if (response.isSuccessful && response.code() == 204) {
            Result.Success(null)
        } else {
            val generalObject: Any? = NetworkHolder.gson.fromJson(
                response.errorBody()?.charStream(),
                GeneralResponse::class.java
            )
            val message: String? = when (generalObject) {
                is GeneralResponse -> generalObject.error?.message
                is Status -> generalObject.message
                is GeneralAuthResponse -> generalObject.message
                else -> null
            }
            Result.Error(Failure(2, message, generalObject, null))
        }
    } catch (exception: UnknownHostException) {
        Result.Error(Failure(1, null, null, exception))
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine still cancels instead of returning an error.
        if (exception is CancellationException) throw exception
        Result.Error(Failure(0, null, null, exception))
    }
}
