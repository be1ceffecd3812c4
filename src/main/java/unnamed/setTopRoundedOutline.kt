package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the view to an outline whose top corners are rounded by radius pixels; the other corners
 * stay square. A radius of 0 clips to the plain bounds. The Int argument is the stroke width that
 * callers pass along with the radius; the outline does not draw it.
 */
fun View.setTopRoundedOutline(radius: Float, strokeWidth: Int = 0) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
        }
    }
    clipToOutline = true
}

/**
 * The same for a view that may be null, which is then left alone.
 */
@JvmName("setTopRoundedOutlineOf")
fun setTopRoundedOutline(radius: Number, strokeWidth: Int, view: View?) {
    view?.setTopRoundedOutline(radius.toFloat(), strokeWidth)
}

/**
 * The same with the radius as receiver: radius.setTopRoundedOutline(0, view).
 */
@JvmName("setTopRoundedOutlineFrom")
fun Float.setTopRoundedOutline(strokeWidth: Int, view: View?) {
    view?.setTopRoundedOutline(this, strokeWidth)
}
