package unnamed

/** The dimension resource [dimenRes] in pixels, as a Float. */
fun dimen(dimenRes: Int): Float = ResourceUtils.getDimension(dimenRes)
