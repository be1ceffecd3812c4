package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts a value of a TypedValue unit (1 is dp) to pixels with the screen's display metrics,
 * under the names that the rider snippets call it by.
 */
object DimensionUtils {

    @JvmStatic
    fun applyDimension(unit: Int, value: Number): Float =
        TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics)

    @JvmStatic
    fun toPx(unit: Int, value: Number): Float = applyDimension(unit, value)

    @JvmStatic
    fun toPixels(unit: Int, value: Number): Float = applyDimension(unit, value)
}
