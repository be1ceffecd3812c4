package unnamed

import kotlin.math.roundToInt

/** Pixels of this dp value on the system's display, rounded to the nearest whole pixel. */
fun Number.dpToPxSystemRounded(): Int = dpToPxSystemFloat().roundToInt()
