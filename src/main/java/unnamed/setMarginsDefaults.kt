/*
 * Sets a view's margins from dimen resource ids, changing only the sides passed; the second
 * function accepts a view that may be null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the margins given as dimen resource ids (0 for none); a null keeps that margin.
 */
@JvmOverloads
fun View.setMarginsDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Id 0 gives a zero margin without a resource lookup; for example, a dimen of 8dp at density 2
    // gives 16 px.
    fun px(res: Int) = if (res == 0) 0 else resources.getDimensionPixelOffset(res)
    start?.let { params.marginStart = px(it) }
    top?.let { params.topMargin = px(it) }
    end?.let { params.marginEnd = px(it) }
    bottom?.let { params.bottomMargin = px(it) }
    layoutParams = params
}

@JvmName("setMarginsDefaultsOf")
@JvmOverloads
fun setMarginsDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    view?.setMarginsDefaults(start, top, end, bottom)
}
