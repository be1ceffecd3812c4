package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Sets a rounded background: [bgColor] with [cornerRadius] (pixels, or the eight [cornerRadii]
 * when given) and a stroke of [strokeWidth] pixels in [strokeColor].
 */
@JvmOverloads
fun View.setShapeBackgroundDefault(
    bgColor: Int,
    cornerRadius: Number,
    strokeColor: Int = 0,
    strokeWidth: Number = 0,
    cornerRadii: FloatArray? = null
) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        if (cornerRadii != null) this.cornerRadii = cornerRadii else this.cornerRadius = cornerRadius.toFloat()
        if (strokeWidth.toInt() > 0) setStroke(strokeWidth.toInt(), strokeColor)
    }
}

@JvmName("setShapeBackgroundDefaultOf")
@JvmOverloads
fun setShapeBackgroundDefault(
    view: View?,
    bgColor: Int,
    cornerRadius: Number,
    strokeColor: Int = 0,
    strokeWidth: Number = 0,
    cornerRadii: FloatArray? = null
) {
    view?.setShapeBackgroundDefault(bgColor, cornerRadius, strokeColor, strokeWidth, cornerRadii)
}
