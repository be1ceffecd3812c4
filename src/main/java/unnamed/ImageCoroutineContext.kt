package unnamed

/**
 * The transition options of a bitmap load: Glide's BitmapTransitionOptions under the name that its callers use.
 */
typealias ImageCoroutineContext = com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
