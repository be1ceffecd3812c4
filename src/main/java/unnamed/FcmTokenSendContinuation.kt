/*
 * Registers the given FCM token with the server through the repository's API service in a
 * coroutine; any Exception from building or sending the request is logged through TrackingHelper
 * instead of being passed to the caller.
 */
package unnamed

import com.zomato.driver.core.firebase.FCMRequest
import kotlinx.coroutines.CoroutineScope

class FcmTokenSendContinuation(
    private val viewModel: ApiRepository,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = FCMRequest(token)
            viewModel.apiService.registerFcmToken(request)
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }
    }
}
