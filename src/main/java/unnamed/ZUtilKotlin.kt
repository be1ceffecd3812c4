package unnamed

import android.graphics.Color

object ZUtilKotlin {
    /** [color] with its alpha times [alphaFactor] and its red, green and blue times [brightness]. */
    @JvmStatic
    fun adjustColorBrightness(alphaFactor: Float, brightness: Float, color: Int): Int {
        fun scale(value: Int, factor: Float) = (value * factor).toInt().coerceIn(0, 255)
        return Color.argb(
            scale(Color.alpha(color), alphaFactor),
            scale(Color.red(color), brightness),
            scale(Color.green(color), brightness),
            scale(Color.blue(color), brightness)
        )
    }
}
