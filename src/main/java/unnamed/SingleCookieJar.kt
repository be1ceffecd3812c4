package unnamed

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Sends the one configured cookie with every request to a host it matches; cookies that responses
 * set are not kept.
 */
class SingleCookieJar(private val cookie: Cookie?) : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        if (cookie != null && cookie.matches(url)) listOf(cookie) else emptyList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    }
}
