package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's margins in pixels (start, top, end, bottom; a null side keeps its margin) and
 * asks for a layout only when one of them changed. A view without margin layout params is left
 * alone.
 */
fun View.setMarginsIfChanged(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val newStart = start ?: params.marginStart
    val newTop = top ?: params.topMargin
    val newEnd = end ?: params.marginEnd
    val newBottom = bottom ?: params.bottomMargin
    if (newStart == params.marginStart && newTop == params.topMargin && newEnd == params.marginEnd &&
        newBottom == params.bottomMargin
    ) return
    params.marginStart = newStart
    params.topMargin = newTop
    params.marginEnd = newEnd
    params.bottomMargin = newBottom
    layoutParams = params
}

@JvmName("setMarginsIfChangedOf")
fun setMarginsIfChanged(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    view?.setMarginsIfChanged(start, top, end, bottom)
}
