package unnamed

/** A dimension resource in whole pixels. */
fun getDimen(dimenRes: Int): Int = ResourceUtils.getDimensionPixelSize(dimenRes)
