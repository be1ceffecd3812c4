package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sets the layout width and height in pixels; a null side keeps its current value. A view without
 * layout params gets new ones.
 */
fun View.setViewSize(width: Int?, height: Int?) {
    val params = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    width?.let { params.width = it }
    height?.let { params.height = it }
    layoutParams = params
}
