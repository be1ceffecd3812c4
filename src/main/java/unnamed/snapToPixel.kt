package unnamed

import kotlin.math.roundToInt

/** [value] in px, rounded to the nearest whole pixel. */
fun snapToPixel(value: Float): Int = value.roundToInt()
