/*
 * Passes the chain's current request on unchanged and returns the resulting response as is;
 * ContextHolder only keeps a Context.
 */
package unnamed

import android.content.Context

import java.io.IOException

class ContextInterceptor(context: Context) : Fetcher {
    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val uc = chain.proceed(chain.request())

        return uc
    }


    class ContextHolder(val context: Context)
}
