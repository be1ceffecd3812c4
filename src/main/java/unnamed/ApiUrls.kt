package unnamed

object ApiUrls {

    /**
     * Base URL of the pay gateway: that of the network tag given, or with none an empty string, so
     * that a path after it resolves against the calling service's own base URL.
     */
    @JvmStatic
    fun getZPayUrl(tag: String?): String = tag?.let { TagRegistry2.getInstance(it).baseUrl } ?: ""
}
