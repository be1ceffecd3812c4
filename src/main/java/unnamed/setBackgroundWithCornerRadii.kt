/*
 * Each call builds a new GradientDrawable and sets it as the background; the top-level overload
 * takes a nullable view and leaves a null one alone.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Sets a background of [bgColor] with the eight [cornerRadii]. */
fun View.setBackgroundWithCornerRadii(bgColor: Int, cornerRadii: FloatArray) {
    background = GradientDrawable().apply {
        setColor(bgColor)
        this.cornerRadii = cornerRadii
    }
}

@JvmName("setBackgroundWithCornerRadiiOf")
fun setBackgroundWithCornerRadii(view: View?, bgColor: Int, cornerRadii: FloatArray) {
    view?.setBackgroundWithCornerRadii(bgColor, cornerRadii)
}
