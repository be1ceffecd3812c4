package unnamed

/**
 * The options that every load and request option set shares: Glide's BaseRequestOptions under the
 * name that its callers use.
 */
typealias BaseImageOptions = com.bumptech.glide.request.BaseRequestOptions<*>
