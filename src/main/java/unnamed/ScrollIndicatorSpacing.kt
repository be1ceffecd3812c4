package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [maxItemWidth] px clear beside a horizontal list laid over a background card, so that the
 * card's own container shows there until the list scrolls over it: before the first item, or,
 * given the list's [adapter], after the last one. 0 keeps no space.
 */
class ScrollIndicatorSpacing(
    var maxItemWidth: Int,
    private val adapter: RecyclerView.Adapter<*>? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (maxItemWidth <= 0) return
        val position = parent.getChildAdapterPosition(view)
        if (adapter == null) {
            if (position == 0) outRect.left += maxItemWidth
        } else if (position != RecyclerView.NO_POSITION && position == adapter.itemCount - 1) {
            outRect.right += maxItemWidth
        }
    }
}
