package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes the view to show [itemsPerScreen] items across a list of [layoutSize] (see
 * computeItemWidth), with the given [height].
 */
fun View.setViewLayoutParams(itemsPerScreen: Float, layoutSize: Int, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    val width = context.computeItemWidth(layoutSize, itemsPerScreen)
    val params = layoutParams ?: RecyclerView.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
}
