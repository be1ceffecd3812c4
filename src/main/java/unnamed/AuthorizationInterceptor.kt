package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the server refuses the access token (401), asks the network communicator for a new one and
 * sends the request once more with it. Without a new token the refusal is returned as it is. The
 * sign-in tag's refusals are returned too: the token rotation runs there, and can't wait on itself.
 */
class AuthorizationInterceptor(val tag: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != 401 || tag == ServiceFactory.SIGNUP_TAG) return response
        val logger = TagRegistry2.logger ?: return response
        val newToken = try {
            runBlocking { logger.refreshToken() }
        } catch (e: Exception) {
            logger.onWarning(e)
            null
        }
        if (newToken.isNullOrEmpty()) return response
        response.close()
        return chain.proceed(request.newBuilder().header("access_token", newToken).build())
    }
}
