/*
 * Sets a view's margins in pixels, changing only the sides passed; the second function accepts a
 * view that may be null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets the margins given in pixels; a null keeps that margin. */
@JvmOverloads
fun View.setMarginsDefaultsNullable(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    // Assigning the params back makes the view lay itself out again with the new margins.
    layoutParams = params
}

@JvmName("setMarginsDefaultsNullableOf")
@JvmOverloads
fun setMarginsDefaultsNullable(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    view?.setMarginsDefaultsNullable(start, top, end, bottom)
}
