package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the view so that its bottom corners on [side] (LEFT, RIGHT or BOTH) are rounded to
 * [radius] pixels, inset by [strokeWidth] pixels from the sides and the bottom so that a border
 * drawn around it stays visible.
 */
fun View.setOutlineClip(radius: Float, side: Side, strokeWidth: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val r = radius.toInt()
            val left = if (side == Side.RIGHT) -r else strokeWidth
            val right = if (side == Side.LEFT) view.width + r else view.width - strokeWidth
            outline.setRoundRect(left, -r, right, view.height - strokeWidth, radius)
        }
    }
    clipToOutline = true
}
