package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Sets a background of [bgColor] rounded to [cornerRadius] pixels on [view]. */
fun setBackgroundRounded(cornerRadius: Number, bgColor: Int, view: View?) {
    view?.background = GradientDrawable().apply {
        setColor(bgColor)
        this.cornerRadius = cornerRadius.toFloat()
    }
}
