/*
 * On each scroll, gives every visible item whose view implements ParallaxListener its distance
 * from the scroll offset, measured in item widths.
 */
package unnamed

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ParallaxScrollListener(
    val recyclerView: RecyclerView,
    val parallaxRegistry: HorizontalSnapListRenderer<DataBase>,
    val visibleRect: Rect,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        rv: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val scrollOffset = rv.computeHorizontalScrollOffset()
        for (i in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition()) {
            // Skips positions with no bound view holder, including -1 when nothing is visible.
            val vh = recyclerView.findViewHolderForAdapterPosition(i) ?: continue
            // One shared Rect, overwritten for each item.
            val measuredRect = visibleRect
            lm.getDecoratedBoundsWithMargins(vh.itemView, measuredRect)
            val itemWidth = measuredRect.width().toFloat()
            // Assumes equal item widths, e.g. item 2, width 300, offset 450 gives (600 - 450) /
            // 300 = 0.5.
            val slideProgress = (i * itemWidth - scrollOffset) / itemWidth
            val dataViewHolder : DataViewHolder<*>? = vh as? DataViewHolder<*>
            val itemView = dataViewHolder?.itemView
            val parallaxItem = (itemView as? ParallaxListener) ?: continue
            parallaxItem.setParallaxOffset(slideProgress)
        }
    }
}
