package unnamed

import androidx.core.graphics.ColorUtils

/** AndroidX core's ColorUtils under its reader-given name and member name; hands on to it. */
object dq0 {

    /** ColorUtils.setAlphaComponent. */
    @JvmStatic
    fun h(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
