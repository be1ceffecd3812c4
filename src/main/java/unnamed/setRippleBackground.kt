package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.lib.utils.createRippleDrawable

/**
 * A rounded background filled with [fillColor] and stroked [strokeWidth] px in [strokeColor]
 * ([radii]: eight values, x and y for each corner), that ripples in [strokeColorPressed] when
 * pressed.
 */
fun View.setRippleBackground(
    fillColor: Int,
    radii: FloatArray,
    strokeColor: Int,
    strokeColorPressed: Int,
    strokeWidth: Int
) {
    val content = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = radii
        setColor(fillColor)
        setStroke(strokeWidth, strokeColor)
    }
    background = createRippleDrawable(strokeColorPressed, content, radii, radii)
}
