package unnamed

import android.view.View

/** Rounds the view's top corners to [topCornerRadius] pixels by its outline (see setTopRoundedOutline). */
fun View.setOutlineRoundedTop(topCornerRadius: Number) {
    setTopRoundedOutline(topCornerRadius.toFloat())
}
