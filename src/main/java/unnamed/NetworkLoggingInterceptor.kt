package unnamed

import okhttp3.logging.HttpLoggingInterceptor

/** OkHttp's logging interceptor as one of the network kit's fetchers, at the level set on it. */
class NetworkLoggingInterceptor : Fetcher {
    private val logger = HttpLoggingInterceptor()

    var level: Level = Level.NONE
        set(value) {
            field = value
            logger.level = HttpLoggingInterceptor.Level.valueOf(value.name)
        }

    enum class Level { NONE, BASIC, HEADERS, BODY }

    override fun fetch(chain: InterceptorChain): HttpResponse = logger.intercept(chain)
}
