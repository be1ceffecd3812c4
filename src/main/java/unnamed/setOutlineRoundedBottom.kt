package unnamed

import android.view.View

/** Rounds the view's bottom corners to [radius] pixels by its outline (see setBottomRoundedOutline). */
fun View.setOutlineRoundedBottom(radius: Number) {
    setBottomRoundedOutline(radius.toFloat())
}

@JvmName("setOutlineRoundedBottomOf")
fun setOutlineRoundedBottom(radius: Number, strokeWidth: Int, view: View?) {
    setBottomRoundedOutline(radius.toFloat(), strokeWidth, view)
}
