package unnamed

/**
 * Maps a pager or animation fraction onto an output range: below inStart gives outStart, above
 * inEnd gives outEnd, and in between the value moves linearly. Used to cross-fade carousel
 * backgrounds while a page is swiped.
 */
object InterpolatorUtils {

    fun interpolate(value: Float, inStart: Float, inEnd: Float, outStart: Float, outEnd: Float): Float {
        val fraction = ((value - inStart) / (inEnd - inStart)).coerceIn(0f, 1f)
        return outStart + (outEnd - outStart) * fraction
    }

    fun mapRange(value: Float, inStart: Float, inEnd: Float, outStart: Float, outEnd: Float): Float =
        interpolate(value, inStart, inEnd, outStart, outEnd)
}
