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
): ApiResult<Any?> {
    return try {
        val api = repository.api
        val response = api.postStep(
            sessionId = sessionId,
            sessionToken = sessionToken,
            body = StepPayloadData("aadhaar_init")
        )

        val result: ApiResult<Any?>

        // A 204 leads to success with a null value; any other reply without a body, even a 2xx
        // one, becomes an errorType 2 error.
        if (!response.isSuccessful || response.body() == null || response.code() == 204) {
            if (!response.isSuccessful || response.code() != 204) {
                val errorBody = response.errorBody()
                val errorData: Any? = GsonProvider.getGson().f(
                    errorBody?.charStream(),
                    GeneralResponse::class.java
                )
                // Only these three payload types give a server message; anything else, including
                // null, leaves it null.
                val message = when (errorData) {
                    is GeneralResponse -> errorData.error?.message
                    is Status -> errorData.message
                    is GeneralAuthResponse -> errorData.message
                    else -> null
                }
                val errorInfo = ApiErrorInfo(
                    errorType = 2,
                    serverMessage = message,
                    serverPayload = errorData,
                    throwable = null
                )
                result = ApiResult.Error(errorInfo)
            } else {
                result = ApiResult.Success(null)
            }
        } else {
            val bodyData = response.body()
            result = if (useConverter) {
                converter.toResult(bodyData)
            } else {
                ApiResult.Success(bodyData)
            }
        }
        result
    } catch (e: UnknownHostException) {
        ApiResult.Error(
            ApiErrorInfo(
                errorType = 1,
                serverMessage = null,
                serverPayload = null,
                throwable = e
            )
        )
    } catch (e2: Exception) {
        // Every other exception is reported as errorType 0 with the throwable attached and no
        // server data.
        ApiResult.Error(
            ApiErrorInfo(
                errorType = 0,
                serverMessage = null,
                serverPayload = null,
                throwable = e2
            )
        )
    }
}
