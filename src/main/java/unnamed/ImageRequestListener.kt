package unnamed

/**
 * Hears a load fail or finish: Glide's RequestListener under the name that its callers use.
 */
typealias ImageRequestListener<R> = com.bumptech.glide.request.RequestListener<R>
