package unnamed

/** Small numeric helpers of the kit's views: the dice game's road and the pill switches. */
object MathUtils {

    /**
     * The x that lies (whole − fraction) of [width] past [start]: with whole 1 and fraction 0.7,
     * the column 0.3 of the width in from the start, where the road turns.
     */
    @JvmStatic
    fun interpolate(whole: Int, fraction: Float, width: Float, start: Float): Float =
        start + width * (whole - fraction)

    /** The value rounded to the nearest whole number, halves up. */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
