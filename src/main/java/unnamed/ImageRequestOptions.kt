package unnamed

/**
 * Options applied to a load: Glide's RequestOptions under the name that its callers use.
 */
typealias ImageRequestOptions = com.bumptech.glide.request.RequestOptions
