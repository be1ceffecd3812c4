package unnamed

/** Pixels of a dp value on the system's display, as an Int for an Int and a Float for a Float. */
fun Int.toPixelsSystem(): Int = dpToPxSystem()

fun Float.toPixelsSystem(): Float = dpToPxSystemFloat()

@JvmName("toPixelsSystemOf")
fun toPixelsSystem(dp: Int): Int = dp.dpToPxSystem()
