/*
 * Sends the logout request and turns its outcome into a Result. A successful response with a body
 * becomes Success, either directly or through the converter. A 204 response becomes Success(null).
 * Every other outcome becomes an Error wrapping a Failure. That Failure is built with 2 for an
 * unsuccessful response, 1 for UnknownHostException and 0 for any other exception.
 */
package unnamed

import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.network.data.Status
import com.zomato.driver.zriderob.network.base.LogoutResponse
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun logoutNetworkCall(
    appendUserToken: Boolean, converter: ResponseConverter, callHolder:
    AuthManager
): Result<LogoutResponse?> {
try {
                val response =  callHolder.logoutApi.logout()
                // A 204 response skips this branch even when it has a body, so its body is never
                // read.
                if (response.isSuccessful && response.body() != null && response.code() != 204) {
                    val body = response.body()!!
                    // appendUserToken chooses between passing the body through converter.toResult
                    // and wrapping it unchanged.
                    return if (appendUserToken) {
                        converter.toResult(body)
                    } else Result.Success(body)
                } else if (response.isSuccessful && response.code() == 204) {
                    return Result.Success(null)
                } else {
                    val errorResponse = response.errorBody()?.charStream()
                    // The error body is always parsed as GeneralAuthResponse, whatever the server
                    // actually sent.
                    val apiError: Any? = NetworkHolder.gson.fromJson(errorResponse,
                        GeneralAuthResponse::class.java)
                    // The message is taken from whichever of the three response types the parsed
                    // object matches. Any other value, including null, gives a null message.
                    val message = when (apiError) {
                        is GeneralResponse -> (apiError.error?.message);
                        is Status -> apiError.message;
                         is GeneralAuthResponse -> apiError.message
                        else ->null
                    }
                    return Result.Error(Failure(2, message, apiError, null))
                }
            } catch (e: UnknownHostException) {
                return Result.Error(Failure(1, null, null, e))
            } catch (e: Exception) {
                // Cancellation is rethrown so that coroutine cancellation propagates instead of
                // being reported as a Failure with 0.
                if (e is CancellationException) throw e
                return Result.Error(Failure(0, null, null, e))
            }
        }
