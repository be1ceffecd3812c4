package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Sets a background of [bgColor] with the eight [cornerRadii] and a [strokeWidth] stroke. */
@JvmOverloads
fun View.setBackgroundWithStroke(bgColor: Int, cornerRadii: FloatArray, strokeColor: Int = 0, strokeWidth: Number = 0) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        this.cornerRadii = cornerRadii
        if (strokeWidth.toInt() > 0) setStroke(strokeWidth.toInt(), strokeColor)
    }
}

/** The same background, for callers that hand the view first; a null view is skipped. */
@JvmName("setBackgroundWithStrokeOf")
@JvmOverloads
fun setBackgroundWithStroke(view: View?, bgColor: Int, cornerRadii: FloatArray, strokeColor: Int = 0, strokeWidth: Number = 0) {
    view?.setBackgroundWithStroke(bgColor, cornerRadii, strokeColor, strokeWidth)
}
