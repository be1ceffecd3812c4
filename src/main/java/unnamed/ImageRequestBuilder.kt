package unnamed

/**
 * A load request being built: Glide's RequestBuilder under the name that its callers use.
 */
typealias ImageRequestBuilder<T> = com.bumptech.glide.RequestBuilder<T>
