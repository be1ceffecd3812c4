package unnamed

object BaseUrlRegistry {

    /** The base URL of the network setup registered for a commons tag (the one its Retrofit uses). */
    @JvmStatic
    fun getBaseUrl(commonsKitTag: String): String =
        TagRegistry2.getInstance(TagRegistry.getTagValue(commonsKitTag)).baseUrl.orEmpty()
}
