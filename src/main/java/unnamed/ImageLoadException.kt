package unnamed

/**
 * Why a load failed: Glide's GlideException under the name that its callers use.
 */
typealias ImageLoadException = com.bumptech.glide.load.engine.GlideException
