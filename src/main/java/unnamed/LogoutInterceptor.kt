/*
 * Attaches an "access_token" header to each request and recovers from a 401 by retrying once with
 * a newer token. fetch reads the stored token, refreshes it first when it is empty, and sends the
 * request. On a 401 it either reuses a token another caller already refreshed or refreshes again
 * itself. If that refresh yields nothing, the listener is notified with 501 and the endpoint, and
 * the 401 response is returned. Refreshes block the calling thread through runBlocking, are
 * serialized on this object's monitor and also pass through tokenMutex.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

class LogoutInterceptor : Fetcher {
    private val tokenMutex = Mutex(false)

    val apiService by lazy { ServiceFactory.createService(ApiService::class.java) }

    @Synchronized
    fun fetchAccessToken(): String? {
        return runBlocking {
            refreshToken()
        }
    }

    private suspend fun refreshToken(): String? {
        tokenMutex.lock()
        try {
            return NetworkHolder.communicator.refreshToken()
        } finally {
            tokenMutex.unlock(null)
        }
    }

    private fun addAuthHeader(token: String?, request: HttpRequest): HttpRequest {
        val builder = request.newBuilder()
        builder.addHeader("access_token", token.toString())
        return builder.build()
    }

    override fun fetch(chain: InterceptorChain): HttpResponse {
        val request = chain.request()
        val endpoint = request.url.encodedPath

        var authToken: String = NetworkHolder.communicator.getToken() ?: ""

        if (authToken.isEmpty()) {
            synchronized(this) {
                authToken = runBlocking {
                    refreshToken()
                } ?: ""
            }
        }

        var httpResponse = chain.proceed(addAuthHeader(authToken, request))

        if (httpResponse.code == 401) {
            val newToken = NetworkHolder.communicator.getToken() ?: ""

            // A differing stored token means another request refreshed it meanwhile. For example,
            // if "a" was sent and "b" is now stored, the request is retried with "b" without
            // refreshing.
            if (newToken != authToken) {
                httpResponse.close()
                httpResponse = chain.proceed(addAuthHeader(newToken, request))
            } else {
                val token = fetchAccessToken() ?: ""
                if (!token.isEmpty()) {
                    httpResponse.close()
                    httpResponse = chain.proceed(addAuthHeader(token, request))
                } else {
                    NetworkHolder.communicator.notifyListener(
                        501,
                        endpoint
                    )
                }
            }
        }

        return httpResponse
    }
}
