/*
 * Passes each request through the chain unchanged after first calling the NetworkConfig singleton.
 */
package unnamed

import java.io.IOException

class NetworkInterceptor : Fetcher {

    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {

        // Called only for its effect; the returned instance is discarded.
        NetworkConfig.getInstance()

        val request = chain.request()

        return chain.proceed(request)
    }
}
