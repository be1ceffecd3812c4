package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets the four margins of the view in pixels; a view without margin params is left alone. */
fun View.setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
