package unnamed

import java.io.IOException
import okhttp3.Interceptor

/**
 * Each call fetches through the given chain. I/O failures propagate as IOException. As an OkHttp
 * interceptor, a fetcher runs in the clients that the network kit builds.
 */
interface Fetcher : Interceptor {
    @Throws(IOException::class)
    fun fetch(chain: InterceptorChain): HttpResponse

    override fun intercept(chain: Interceptor.Chain): HttpResponse = fetch(chain)
}
