package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Sets a rounded fill of [backgroundColor] behind the view: with a [cornerRadius] (pixels) of half
 * the view's size or more, the fill is a circle. A [strokeWidth] above zero draws a ring of
 * [strokeColor] around it.
 */
fun View.setOvalBackground(
    backgroundColor: Int,
    cornerRadius: Number,
    strokeWidth: Number,
    strokeColor: Int
) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(backgroundColor)
        this.cornerRadius = cornerRadius.toFloat()
        if (strokeWidth.toInt() > 0) setStroke(strokeWidth.toInt(), strokeColor)
    }
}
