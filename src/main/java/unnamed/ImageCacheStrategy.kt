package unnamed

/**
 * How a load uses the disk cache: Glide's DiskCacheStrategy under the name that its callers use.
 */
typealias ImageCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy
