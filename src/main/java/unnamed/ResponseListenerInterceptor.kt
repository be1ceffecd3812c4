/*
 * Lets the request proceed, then notifies every registered listener and returns the response
 * unchanged. If proceed throws, no listener is called.
 */
package unnamed

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

object ResponseListenerInterceptor : Fetcher {

    /**
     * A copy-on-write list lets listeners be added while fetches iterate over it.
     */
    @JvmField
    val responseListeners: CopyOnWriteArrayList<ResponseListener> = CopyOnWriteArrayList(ArrayList())

    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val response = chain.proceed(chain.request())
        for (responseListener in responseListeners) {
            responseListener.onResponse()
        }
        return response
    }

}
