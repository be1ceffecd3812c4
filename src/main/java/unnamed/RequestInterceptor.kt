/*
 * Maps an optional route and a response to a request or null, and may throw IOException; the
 * companion holds one shared instance.
 */
package unnamed

import java.io.IOException

interface RequestInterceptor {
    @Throws(IOException::class)
    fun execute(route: HttpRoute?, response: HttpResponse): HttpRequest?

    companion object {
        /** Answers no challenge. */
        @JvmField
        val defaultInstance: RequestInterceptor = object : RequestInterceptor {
            override fun execute(route: HttpRoute?, response: HttpResponse): HttpRequest? = null
        }
    }
}
