package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each response, with its request, to the network communicator.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        TagRegistry2.logger?.onResponseReceived(request, response)
        return response
    }
}
