package unnamed

import android.graphics.drawable.GradientDrawable

/**
 * A rounded rectangle filled with [solidColor] and outlined with [strokeColor]; the outline is
 * dashed when [dashWidth] is above 0.
 */
fun createShapeDrawable(
    solidColor: Int,
    cornerRadius: Float,
    strokeColor: Int,
    strokeWidth: Int,
    dashWidth: Float = 0f,
    dashGap: Float = 0f
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(solidColor)
    this.cornerRadius = cornerRadius
    setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
}
