package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Sets an oval background of [bgColor] with a [strokeWidth] pixel stroke in [strokeColor]. */
@JvmOverloads
fun View.setCircleBackground(bgColor: Int, strokeColor: Int? = null, strokeWidth: Int? = null) {
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(bgColor)
        if (strokeColor != null && strokeWidth != null && strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }
}
