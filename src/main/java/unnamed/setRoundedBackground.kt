package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Gives the view a solid [color] background with the corner [radii] (eight values, in pixels). */
fun View.setRoundedBackground(color: Int, radii: FloatArray) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = radii
    }
}
