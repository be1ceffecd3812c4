/*
 * Uses the custom cache key, or the base class key when the custom key is null or empty.
 */
package unnamed

class CustomCacheKeyRequest(url: String?, private val customCacheKey: String?) : BaseCacheKeyRequest(url) {

    override fun getCacheKey(): String {
        return if (customCacheKey.isNullOrEmpty()) {
            super.getCacheKey()
        } else {
            customCacheKey
        }
    }
}
