/*
 * Sends an order-selfie skip request and folds every outcome into a Result instead of throwing,
 * except for cancellation. A successful response with a body becomes Success, either raw or
 * through the converter. A 204 becomes Success(null). Any other response is read as an error body
 * and becomes a code-2 Failure.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderselfie.data.orderselfie.OrderSelfieSkipRequest
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

// Failure codes: 0 = unexpected exception, 1 = host could not be resolved, 2 = error response from the server
suspend fun sendSelfieSkipStatus(
    errorHandlingRequired: Boolean,
    responseConverter: ResponseConverter,
    apiViewModel: ApiViewModel,
    orderSelfieSkipRequest: OrderSelfieSkipRequest
): Result<Any?> {
    // The outer try covers the network call and the inner try covers reading the response. Both
    // map UnknownHostException to code 1 and any other exception to code 0; the outer one
    // rethrows cancellation.
    return try {
        val res = apiViewModel.api.sendOrderSelfieSkip(orderSelfieSkipRequest)
        try {
            // A 204 is routed to the next branch even if a body object exists, so no-content
            // responses always yield null.
            if (res.isSuccessful && res.body() != null && res.code() != 204) {
                if (errorHandlingRequired) {
                    // With error handling on, the converter decides whether the body counts as
                    // success or error.
                    responseConverter.toResult(res.body()!!)
                } else {
                    Result.Success(res.body()!!)
                }
            } else if (res.isSuccessful && res.code() == 204) {
                // Any successful response reaching here is a 204, because a non-null body with
                // another code took the branch above.
                Result.Success(null)
            } else {
                // The error body is always deserialized as GeneralResponse, whatever shape the
                // server actually sent.
                val errorResponseData: Any? =
                    NetworkHolder.gson
                        .fromJson(res.errorBody()?.charStream(), GeneralResponse::class.java)
                // The message is taken from whichever known type the parsed object matches;
                // anything else gives a null message.
                val errorMessage =
                    when (errorResponseData) {
                        is GeneralResponse -> errorResponseData.error?.message
                        is Status -> errorResponseData.message
                        is GeneralAuthResponse -> errorResponseData.message
                        else -> null
                    }
                // Keeps both the message and the whole parsed object, so callers can inspect
                // fields beyond the message.
                val failure =
                    Failure(2, errorMessage, errorResponseData, null)
                Result.Error(failure)
            }
        } catch (error: UnknownHostException) {
            Result.Error(
                Failure(1, null, null, error))
        } catch (exception: Exception) {
            Result.Error(
                Failure(0, null, null, exception))
        }
    } catch (exception: UnknownHostException) {
        Result.Error(
            Failure(1, null, null, exception))
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of reporting failure code 0.
        if (exception is CancellationException) throw exception
        Result.Error(
            Failure(0, null, null, exception))
    }
}
