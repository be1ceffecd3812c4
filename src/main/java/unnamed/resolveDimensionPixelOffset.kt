package unnamed

/** This dimen resource's size in whole pixels, as an offset. */
fun Int.resolveDimensionPixelOffset(): Int = ResourceUtils.getDimensionPixelOffset(this)
