package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the view to an outline whose bottom corners are rounded by radius pixels; the other corners
 * stay square. A radius of 0 clips to the plain bounds. The Int argument is the stroke width that
 * callers pass along with the radius; the outline does not draw it.
 */
fun View.setBottomRoundedOutline(radius: Float, strokeWidth: Int = 0) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * The same for a view that may be null, which is then left alone.
 */
@JvmName("setBottomRoundedOutlineOf")
fun setBottomRoundedOutline(radius: Number, strokeWidth: Int, view: View?) {
    view?.setBottomRoundedOutline(radius.toFloat(), strokeWidth)
}

/**
 * The same with the radius as receiver: radius.setBottomRoundedOutline(0, view).
 */
@JvmName("setBottomRoundedOutlineFrom")
fun Float.setBottomRoundedOutline(strokeWidth: Int, view: View?) {
    view?.setBottomRoundedOutline(this, strokeWidth)
}
