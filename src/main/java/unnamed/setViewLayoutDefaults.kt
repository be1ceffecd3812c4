package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Sizes a card of a horizontal list: its width shows as many cards across the screen as the float
 * dimension [itemsPerScreenDimenId] says (e.g. 1.5), after [viewWidth] page-side spacings (see
 * computeItemWidth). A non-zero [height] (a size or WRAP_CONTENT/MATCH_PARENT) replaces the
 * height; [minWidthDp] is the narrowest the card gets.
 */
fun View.setViewLayoutDefaults(itemsPerScreenDimenId: Int, viewWidth: Int = 0, height: Int = 0, minWidthDp: Int = 0) {
    val value = TypedValue()
    resources.getValue(itemsPerScreenDimenId, value, true)
    val minWidth = (minWidthDp * resources.displayMetrics.density).toInt()
    val width = maxOf(context.computeItemWidth(viewWidth, value.float), minWidth)
    val params = layoutParams ?: RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.width = width
    if (height != 0) params.height = height
    layoutParams = params
}

/**
 * The same with the view as first argument.
 */
@JvmName("setViewLayoutDefaultsOf")
fun setViewLayoutDefaults(view: View, itemsPerScreenDimenId: Int, viewWidth: Int = 0, height: Int = 0, minWidthDp: Int = 0) =
    view.setViewLayoutDefaults(itemsPerScreenDimenId, viewWidth, height, minWidthDp)
