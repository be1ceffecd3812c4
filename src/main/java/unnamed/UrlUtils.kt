package unnamed

import android.net.Uri

object UrlUtils {

    /**
     * True for a link into an app (a scheme such as storeonboarding://), false for web addresses
     * and for text without a scheme.
     */
    @JvmStatic
    fun isDeeplink(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme?.lowercase() } ?: return false
        return scheme != "http" && scheme != "https"
    }

    /** Joins a base URL and a path with exactly one slash between them. */
    @JvmStatic
    fun join(baseUrl: String?, path: String?): String =
        (baseUrl.orEmpty().trimEnd('/') + "/" + path.orEmpty().trimStart('/'))
}
