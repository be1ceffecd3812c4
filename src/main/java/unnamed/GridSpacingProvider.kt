/*
 * Supplies horizontal spacing for the grid items that shouldApplyUnevenSpacing selects. The first
 * cell in a row gets leftSpacing on its left, the last cell gets leftSpacing on its right, and
 * every other cell gets rightSpacing on its right, so the gaps between cells come only from right
 * edges.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingProvider(
    val leftSpacing: Int,
    val rightSpacing: Int,
    shouldApplyUnevenSpacing: (Int) -> Boolean
) : SpacingItemDecoration2.SpacingProvider {
    val shouldApplyUnevenSpacing: (Int) -> Boolean = shouldApplyUnevenSpacing

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanIndex = layoutParams?.spanIndex
        val spanSize = layoutParams?.spanSize
        val spanCount = layoutManager?.spanCount
        val isFirstInGrid = if (spanIndex != null) spanIndex == 0 else position == 0
        // A cell is last when it ends at the final span: with spanCount 3 and spanSize 1 that is
        // spanIndex 2, and a full-width item at index 0 is both first and last. Without grid
        // layout params, the adapter's last position is used.
        val isLastInGrid =
            if (spanIndex != null && spanCount != null && spanSize != null) spanIndex == spanCount - spanSize
            else position == (parent.adapter?.itemCount ?: 0) - 1
        // Returns null when the predicate rejects the position, or for a middle cell when
        // rightSpacing is 0, since that cell would get no spacing anyway.
        return if (shouldApplyUnevenSpacing.invoke(position) && (rightSpacing != 0 || isFirstInGrid || isLastInGrid)) {
            object : SpacingConfig3 {
                override val leftSpacing: Int get() {
                    return if (isFirstInGrid) this@GridSpacingProvider.leftSpacing
                    else 0
                }

                override val rightSpacing: Int get() {
                    return if (isLastInGrid) this@GridSpacingProvider.leftSpacing
                    else this@GridSpacingProvider.rightSpacing
                }

                override val topSpacing: Int get() {
                    return Int.MIN_VALUE
                }

                override val bottomSpacing: Int get() {
                    return Int.MIN_VALUE
                }
            }
        } else null
    }
}
