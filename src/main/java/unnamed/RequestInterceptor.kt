package unnamed

import java.io.IOException

interface RequestInterceptor {
    @Throws(IOException::class)
    fun execute(route: HttpRoute?, response: HttpResponse): HttpRequest?

    companion object {
        @JvmField
        val defaultInstance: DefaultHandler = DefaultHandler()

        // Init only constructs a FallbackHandler and discards it.
        init {
            FallbackHandler()
        }
    }
}
