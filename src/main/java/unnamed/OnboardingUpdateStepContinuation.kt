package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderob.network.base.StepPayloadData
import java.net.UnknownHostException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns every outcome but cancellation into a Result: shouldEmitDirectly returns
 * responseConverter's output in place of a plain Success of the body.
 */
suspend fun OnboardingRepository.updateStepRequest(
    shouldEmitDirectly: Boolean,
    responseConverter: ResponseConverter,
    stepId: String, stepApiName: String, payload: StepPayloadData
): Result<*> {

    // UnknownHostException becomes failure type 1 and any other Exception type 0, so no ordinary
    // exception leaves this function.
    return try {

        val response: Response<*> = api.updateStep(stepId, stepApiName, payload)

        // A 204 is excluded even with a body, so it always yields Success(null).
        if (response.isSuccessful && response.body() != null && response.code() != 204) {

            val responseBody = response.body()
            if (shouldEmitDirectly)
                responseConverter.toResult(responseBody!!)
            else
                Result.Success(responseBody!!)

        } else if (response.isSuccessful && response.code() == 204) {
            Result.Success(null)
        } else {
            // The error body is parsed as GeneralResponse; the message comes from whichever known
            // type it turns out to be, and is null for any other.
            val errorResponse: Any? =
                NetworkHolder.gson.fromJson(
                    response.errorBody()?.charStream(),
                    GeneralResponse::class.java
                )

            // failure type 2: the server answered with an error body
            Result.Error(
                Failure(
                    2,
                    when (errorResponse) {
                        is GeneralResponse -> errorResponse.error?.message
                        is Status -> errorResponse.message
                        is GeneralAuthResponse -> errorResponse.message
                        else -> null
                    },
                    errorResponse,
                    null
                )
            )
        }
    } catch (e: UnknownHostException) {
        // failure type 1: the host could not be reached
        Result.Error(Failure(1, null, null, e))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // failure type 0: any other error
        Result.Error(Failure(0, null, null, e))
    }
}
