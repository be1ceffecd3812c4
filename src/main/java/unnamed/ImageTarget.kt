package unnamed

/**
 * The target an image request loads into: Glide's CustomTarget under the name that its callers use.
 */
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
