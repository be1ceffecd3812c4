package unnamed

/** This dimen resource's size in pixels. */
fun Int.resolveDimens(): Float = ResourceUtils.getDimension(this)
