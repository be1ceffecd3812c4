package unnamed

import android.view.View

/**
 * Clips the view to an outline whose bottom corners are rounded by radius pixels; the other corners
 * stay square. A radius of 0 clips to the plain bounds. The outline stands [strokeWidth] pixels
 * inside the view's sides and bottom.
 */
fun View.setBottomRoundedOutline(radius: Float, strokeWidth: Int = 0) {
    setOutlineClip(radius, Side.BOTH, strokeWidth)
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
