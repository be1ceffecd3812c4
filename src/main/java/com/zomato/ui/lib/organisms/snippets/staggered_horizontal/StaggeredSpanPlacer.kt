/*
 * Assigns grid cells to items for StaggeredGridRvLayoutManager by keeping a list of free
 * rectangles in span units. The list starts as one strip that is spanCount wide (vertical) or
 * spanCount tall (horizontal) and unbounded along the scroll axis. placeSpan fixes a rectangle for
 * each index once, caches it and passes the used area to SpanPlacementHelper. getSpanUnitRatio
 * converts one span unit into pixels.
 */
package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.graphics.Rect

import unnamed.DimensionPair
import unnamed.SpanPlacementHelper
import unnamed.getScreenWidth

class StaggeredSpanPlacer(
    val layoutManager: StaggeredGridRvLayoutManager,
    val orientation: StaggeredGridRvLayoutManager.Orientation
) {

    val placementHelper = SpanPlacementHelper(this)

    val spanSizes = LinkedHashMap<Int, DimensionPair>()
    val rectsByIndex = LinkedHashMap<Int, Rect>()
    val freeRects = ArrayList<Rect>()

    init {
        freeRects.add(
            if (orientation == StaggeredGridRvLayoutManager.Orientation.VERTICAL)
                Rect(0, 0, layoutManager.spanCount, Int.MAX_VALUE)
            else
                Rect(0, 0, Int.MAX_VALUE, layoutManager.spanCount)
        )
    }

    /**
     * Results are cached by index, so a later call with a different size still returns the first
     * rectangle. first throws NoSuchElementException when no free rectangle can hold the span.
     */
    fun placeSpan(index: Int, spanSize: DimensionPair): Rect {
        return rectsByIndex[index] ?: run {
            // first free rect that can hold the span anchored at its top-left corner
            val freeRect = freeRects
                .first {
                    it.contains(
                        Rect(
                            it.left,
                            it.top,
                            it.left + spanSize.width,
                            it.top + spanSize.height
                        )
                    )
                }
            val spanRect = freeRect.run {
                Rect(left, top, left + spanSize.width, top + spanSize.height)
            }
            rectsByIndex[index] = spanRect
            spanSizes[index] = spanSize
            placementHelper.markUsed(spanRect)
            spanRect
        }
    }

    /**
     * For example, vertical with layoutWidth 1080, 24 px padding on each side and spanCount 2
     * gives (1080 - 48) / 2 = 516 px per unit. When layoutWidth is 0, the width comes from
     * stackFromEnd unless that is Int.MIN_VALUE, and otherwise from the screen width.
     */
    fun getSpanUnitRatio() =
        ((if (orientation == StaggeredGridRvLayoutManager.Orientation.VERTICAL) layoutManager.run {
            if (layoutWidth != 0) layoutWidth - paddingLeft - paddingRight
            else if (stackFromEnd != Int.MIN_VALUE) stackFromEnd - paddingLeft - paddingRight
            else getScreenWidth() - paddingLeft - paddingRight
        }
        else layoutManager.run {
            layoutHeight - paddingTop - paddingBottom
        }) / layoutManager.spanCount.toFloat())
}
