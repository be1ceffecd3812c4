/*
 * Callback contract for receiving a parallax offset as a float.
 */
package unnamed

interface ParallaxListener {
    fun setParallaxOffset(offset: Float)
}
