package unnamed

import android.graphics.Rect
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredGridRvLayoutManager
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredSpanPlacer

/**
 * Keeps the free areas of a StaggeredSpanPlacer: a placed span is cut out of every free rect it
 * overlaps, and the free rects stay ordered along the scroll axis first, so the first fit is the
 * earliest one.
 */
class SpanPlacementHelper(val placer: StaggeredSpanPlacer) {

    fun markUsed(used: Rect) {
        val freeRects = placer.freeRects
        val pieces = ArrayList<Rect>()
        val iterator = freeRects.iterator()
        while (iterator.hasNext()) {
            val free = iterator.next()
            if (!Rect.intersects(free, used)) continue
            iterator.remove()
            if (used.left > free.left) pieces.add(Rect(free.left, free.top, used.left, free.bottom))
            if (used.right < free.right) pieces.add(Rect(used.right, free.top, free.right, free.bottom))
            if (used.top > free.top) pieces.add(Rect(free.left, free.top, free.right, used.top))
            if (used.bottom < free.bottom) pieces.add(Rect(free.left, used.bottom, free.right, free.bottom))
        }
        freeRects.addAll(pieces)
        // A free rect inside another adds no room.
        val kept = freeRects.filterIndexed { index, rect ->
            freeRects.withIndex().none { (other, bigger) ->
                other != index && bigger.contains(rect) && (bigger != rect || other < index)
            }
        }
        freeRects.clear()
        freeRects.addAll(kept)
        if (placer.orientation == StaggeredGridRvLayoutManager.Orientation.VERTICAL) {
            freeRects.sortWith(compareBy<Rect>({ it.top }, { it.left }))
        } else {
            freeRects.sortWith(compareBy<Rect>({ it.left }, { it.top }))
        }
    }
}
