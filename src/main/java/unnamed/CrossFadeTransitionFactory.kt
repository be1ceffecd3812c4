package unnamed

/**
 * Applies a drawable transition factory to bitmaps: Glide's BitmapTransitionFactory under the name that its callers use.
 */
typealias CrossFadeTransitionFactory = com.bumptech.glide.request.transition.BitmapTransitionFactory
