package unnamed

/** The dimension resource [dimenRes] as a pixel size. */
fun dimensionPixelSize(dimenRes: Int): Int = ResourceUtils.getDimensionPixelSize(dimenRes)
