/*
 * Fetches the current onboarding step for key and turns every outcome into a Result instead of
 * throwing, except coroutine cancellation. A body becomes Success, converted when isRaw is true,
 * and a 204 becomes Success(null). Other HTTP errors give Failure code 2 with the parsed message,
 * an unknown host gives code 1, and any other exception gives code 0.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun getCurrentStepData(
    isRaw: Boolean,
    transformer: ResponseConverter,
    onboardingRepository: OnboardingRepository,
    key: String
): Result<Any> {

    return try {
        val response = onboardingRepository.api.getCurrentStep(key)
        // 204 is excluded here, so a 204 response always lands in the next branch, even if it
        // carried a body.
        if (response.isSuccessful && response.body() != null && response.code() != 204) {
            val body = response.body()!!
            if (isRaw)
                transformer.toResult(body)
            else Result.Success(body)
        } else if (response.isSuccessful && response.code() == 204) {
            Result.Success<Any>(null)
        } else {
            val errorBody = response.errorBody()
            // Malformed error JSON makes Gson throw, and the generic catch below turns that into
            // Failure code 0.
            val errorResponse: Any? = NetworkHolder.gson.fromJson(
                errorBody?.charStream(),
                GeneralResponse::class.java
            )
            val message: String? = when (errorResponse) {
                is GeneralResponse -> {
                    errorResponse.error?.message
                }

                is Status -> {
                    errorResponse.message
                }

                is GeneralAuthResponse -> {
                    errorResponse.message
                }

                else -> null
            }
            val fail = Result.Error(Failure(2, message, errorResponse, null))
            fail
        }
    } catch (e: UnknownHostException) {
        val fail = Result.Error(Failure(1, null, null, e))
        fail
    } catch (e: Exception) {
        // Rethrown so that cancelling the caller's coroutine is not reported as a Failure.
        if (e is CancellationException) throw e
        val fail = Result.Error(Failure(0, null, null, e))
        fail
    }
}
