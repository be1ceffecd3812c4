/*
 * Sets a view's layout width in pixels; a Float is truncated, and a null view or one without
 * layout params stays unchanged.
 */
package unnamed

import android.view.View

/** Sets the view's layout width, in pixels. */
fun View.setViewWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun View.setViewWidth(width: Float) = setViewWidth(width.toInt())

@JvmName("setViewWidthOf")
fun setViewWidth(view: View?, width: Int) {
    view?.setViewWidth(width)
}
