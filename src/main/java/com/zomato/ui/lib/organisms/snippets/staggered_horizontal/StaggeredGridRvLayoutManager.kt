package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimensionPair

/**
 * Lays items out on a grid of [spanCount] span units across the cross axis: each position takes
 * the rect that StaggeredSpanPlacer finds for its span size, one span unit being the cross-axis
 * size over spanCount (square units). Scrolls along [orientation].
 */
class StaggeredGridRvLayoutManager(
    val orientation: Orientation,
    val spanCount: Int
) : RecyclerView.LayoutManager() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    /** The span size (width, height in span units) of each position. */
    class SpanSizeLookup(private val lookup: (Int) -> DimensionPair) {
        fun getSpanSize(position: Int): DimensionPair = lookup(position)
    }

    /** Width in pixels used for the span unit before the first layout; Int.MIN_VALUE means unset. */
    var stackFromEnd: Int = Int.MIN_VALUE

    /** Whether span sizes come from [spanSizeLookup]; otherwise each item takes one unit. */
    var mReverseLayout: Boolean = false

    var spanSizeLookup: SpanSizeLookup? = null

    val layoutWidth: Int
        get() = width

    val layoutHeight: Int
        get() = height

    private var scrollOffset = 0
    private var contentLength = 0

    /** Starts the next layout from the top with the current settings. */
    fun resetLayoutState() {
        scrollOffset = 0
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun canScrollVertically(): Boolean = orientation == Orientation.VERTICAL

    override fun canScrollHorizontally(): Boolean = orientation == Orientation.HORIZONTAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            contentLength = 0
            scrollOffset = 0
            return
        }
        val placer = StaggeredSpanPlacer(this, orientation)
        val unit = placer.getSpanUnitRatio()
        var end = 0
        for (position in 0 until state.itemCount) {
            val spanSize = spanSizeLookup?.takeIf { mReverseLayout }?.getSpanSize(position)
                ?: DimensionPair(1, 1)
            val rect = placer.placeSpan(position, spanSize)
            val view = recycler.getViewForPosition(position)
            addView(view)
            val left = (rect.left * unit).toInt()
            val top = (rect.top * unit).toInt()
            val right = (rect.right * unit).toInt()
            val bottom = (rect.bottom * unit).toInt()
            view.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
            )
            if (orientation == Orientation.VERTICAL) {
                layoutDecorated(
                    view, paddingLeft + left, paddingTop + top - scrollOffset,
                    paddingLeft + right, paddingTop + bottom - scrollOffset
                )
                end = maxOf(end, bottom)
            } else {
                layoutDecorated(
                    view, paddingLeft + left - scrollOffset, paddingTop + top,
                    paddingLeft + right - scrollOffset, paddingTop + bottom
                )
                end = maxOf(end, right)
            }
        }
        contentLength = end
        val clampedOffset = scrollOffset.coerceIn(0, maxScroll())
        val shift = scrollOffset - clampedOffset
        scrollOffset = clampedOffset
        if (orientation == Orientation.VERTICAL) offsetChildrenVertical(shift) else offsetChildrenHorizontal(shift)
    }

    private fun maxScroll(): Int {
        val visible = if (orientation == Orientation.VERTICAL) {
            height - paddingTop - paddingBottom
        } else {
            width - paddingLeft - paddingRight
        }
        return maxOf(0, contentLength - visible)
    }

    private fun scrollBy(delta: Int): Int {
        val consumed = (scrollOffset + delta).coerceIn(0, maxScroll()) - scrollOffset
        scrollOffset += consumed
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = scrollBy(dy)
        offsetChildrenVertical(-consumed)
        return consumed
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = scrollBy(dx)
        offsetChildrenHorizontal(-consumed)
        return consumed
    }
}
