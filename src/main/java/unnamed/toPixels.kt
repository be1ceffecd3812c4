package unnamed

/** The pixel size of this dimension resource id. */
fun Int.toPixels(): Int = ResourceUtils.getContext().resources.getDimensionPixelOffset(this)

/** The same, unrounded. */
fun Int.toPixelsFloat(): Float = ResourceUtils.getContext().resources.getDimension(this)
