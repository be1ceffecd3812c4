package unnamed

/** Glide's model URL with its cache key, under the name that CustomCacheKeyRequest extends. */
typealias BaseCacheKeyRequest = com.bumptech.glide.load.model.GlideUrl
