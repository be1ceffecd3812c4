package unnamed

/**
 * Keyframes of an elastic shake, as ZV2ImageTextSnippetType44 rotates its image with them.
 */
object BounceAnimation {
    /**
     * Scales the shape [keyframes] (relative swings, 0 at rest) to [bounceRotation] degrees, in
     * order or, with [reverse], backwards. The speed ratios, time range and damping describe the
     * timing, which the animator that plays these values sets with its own duration and
     * interpolator, so they do not change the values.
     */
    @JvmStatic
    fun calcElasticValues(
        fullSpeedRatio: Float,
        keyframes: FloatArray,
        speedRatios: FloatArray,
        timeRange: FloatArray,
        damping: FloatArray,
        reverse: Boolean,
        bounceRotation: Float
    ): FloatArray {
        val values = FloatArray(keyframes.size) { keyframes[it] * bounceRotation }
        if (reverse) values.reverse()
        return values
    }
}
