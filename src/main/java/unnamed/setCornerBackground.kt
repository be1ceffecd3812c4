package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives [view] a solid [color] background whose top corners are rounded by [cornerRadius] px and
 * whose bottom corners by [borderWidth] px (callers pass the top radius, then the bottom one).
 */
fun setCornerBackground(cornerRadius: Number, borderWidth: Number, color: Int, view: View?) {
    val top = cornerRadius.toFloat()
    val bottom = borderWidth.toFloat()
    view?.background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        setColor(color)
    }
}
