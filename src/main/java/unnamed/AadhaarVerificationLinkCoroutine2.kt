/*
 * Posts the "aadhaar_init" step for the given session and token through the repository's API, then
 * turns the HTTP outcome into a Result. A successful response with a body becomes Success, either
 * through the converter or as the raw body, depending on useConverter. A 204 becomes
 * Success(null). Any other failed or empty response becomes a Failure with code 2, built from the
 * parsed error body. An UnknownHostException becomes code 1, and any other exception becomes code
 * 0.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderob.network.base.StepPayloadData
import java.net.UnknownHostException

suspend fun aadhaarVerificationLinkCoroutine2(
    useConverter: Boolean,
    converter: ResponseConverter,
    repository: OnboardingRepository,
    sessionId: String,
    sessionToken: String
): Result<Any?> {
    return try {
        val api = repository.api
        val response = api.postStep(
            sessionId,
            sessionToken,
            StepPayloadData("aadhaar_init")
        )

        val result: Result<Any?>

        // This branch is taken when the call failed, the body is null, or the status is 204. The
        // else branch below handles only a successful, non-204 response that has a body.
        if (!response.isSuccessful || response.body() == null || response.code() == 204) {
            // Only a successful 204 reaches the else branch. A successful response with a null
            // body and a code other than 204 is reported as an error here.
            if (!response.isSuccessful || response.code() != 204) {
                val errorBody = response.errorBody()
                val errorData: Any? = NetworkHolder.gson.fromJson(
                    errorBody?.charStream(),
                    GeneralResponse::class.java
                )
                // The error text is taken from whichever known type the parsed object turns out to
                // be. A null parse result gives a null message.
                val message = when (errorData) {
                    is GeneralResponse -> errorData.error?.message
                    is Status -> errorData.message
                    is GeneralAuthResponse -> errorData.message
                    else -> null
                }
                val errorInfo = Failure(
                    errorCode = 2,
                    errorMessage = message,
                    errorData = errorData,
                    exception = null
                )
                result = Result.Error(errorInfo)
            } else {
                result = Result.Success(null)
            }
        } else {
            val bodyData = response.body()
            // With useConverter set, the converter decides the Result, so it may turn a body into
            // an error. Without it, the body is wrapped as is.
            result = if (useConverter) {
                converter.toResult(bodyData)
            } else {
                Result.Success(bodyData)
            }
        }
        result
    } catch (e: UnknownHostException) {
        Result.Error(
            Failure(
                errorCode = 1,
                errorMessage = null,
                errorData = null,
                exception = e
            )
        )
    } catch (e2: Exception) {
        Result.Error(
            Failure(
                errorCode = 0,
                errorMessage = null,
                errorData = null,
                exception = e2
            )
        )
    }
}
