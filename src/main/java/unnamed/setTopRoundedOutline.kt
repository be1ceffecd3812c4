package unnamed

import android.view.View

/**
 * Clips the view to an outline whose top corners are rounded by radius pixels; the other corners
 * stay square. A radius of 0 clips to the plain bounds. The outline stands [strokeWidth] pixels
 * inside the view's edges.
 */
fun View.setTopRoundedOutline(radius: Float, strokeWidth: Int = 0) {
    outlineProvider = RoundRectOutlineProvider(radius, strokeWidth)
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
