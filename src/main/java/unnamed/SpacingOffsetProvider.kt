/*
 * Computes per-item RecyclerView margins for grid and staggered-grid layouts from spacing lambdas
 * passed in by the caller. getSpacing decides whether the item gets side offsets, then reads span
 * index, span size, span count and orientation from the layout. It hands four IntHolder cells to
 * applyOffsets, which fills left and right from the span position and top and bottom from the
 * edge, cell and last-item lambdas. Any side that no rule sets stays Int.MIN_VALUE in the returned
 * SpacingConfiguration, and other layout managers get that value on all four sides.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class SpacingOffsetProvider(
    val betweenSpacing: (Int) -> Int,
    val shouldApplyOffset: (Int) -> Boolean = DEFAULT_SHOULD_APPLY_OFFSET,
    val edgeOffsetPredicate: ((Int) -> Boolean)? = null,
    val shouldOffsetCell: ((Int) -> Boolean)? = null,
    val leadingSpacing: ((Int) -> Int)? = null,
    val trailingSpacing: ((Int) -> Int)? = null,
    val staggeredGridViewSpanSizeProvider: (Int) -> Int = ConstantOneMapper,
    val isOffsetViewEnabled: ((RecyclerView.ViewHolder) -> Boolean)? = null,
    val offsetCalculator: ((Int, Int, Int, (Int) -> Int) -> Int?)? = null,
    val spacingOverride: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>?)? = null,
    val lastItemSpacing: ((RecyclerView.ViewHolder) -> Int?)? = null
) : SpacingItemDecoration2.SpacingProvider {

    val fallbackOffset: ((Int) -> Int?)? = null
    val skipOffsetPredicate: ((RecyclerView.ViewHolder) -> Boolean)? = null

    final override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        var spacingConfiguration: SpacingConfiguration? = null
        // Int.MIN_VALUE marks a side that applyOffsets did not set, and it is passed on unchanged.
        val top = IntHolder().apply { value = Int.MIN_VALUE }
        val left = IntHolder().apply { value = Int.MIN_VALUE }
        val right = IntHolder().apply { value = Int.MIN_VALUE }
        val bottom = IntHolder().apply { value = Int.MIN_VALUE }
        val layoutManager = parent.layoutManager
        var offsetViewHolder: RecyclerView.ViewHolder? = parent.findContainingViewHolder(view)

        // A real adapter position goes straight to shouldApplyOffset. For -1 the view holder is
        // checked through isOffsetViewEnabled, which falls back to shouldApplyOffset(-1) when that
        // lambda is absent or throws IllegalArgumentException; the exception is logged first.
        val shouldOffsetView = if (position != -1) {
            shouldApplyOffset(position)
        } else {
            try {
                isOffsetViewEnabled?.invoke(offsetViewHolder!!)
                    ?: shouldApplyOffset(position)
            } catch (e: IllegalArgumentException) {
                TrackingRegistry.logException(e)
                shouldApplyOffset(position)
            }
        }

        if (layoutManager is GridLayoutManager) {
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val spanIndex = layoutParams.spanIndex
            val spanSize = layoutParams.spanSize
            val spanCount = layoutManager.spanCount
            val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
            applyOffsets(
                shouldOffsetView,
                left,
                this,
                position,
                right,
                offsetViewHolder,
                top,
                bottom,
                spanIndex,
                spanSize,
                spanCount,
                isVertical
            )
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = layoutParams.spanIndex
            // Staggered layout params carry no span size, so staggeredGridViewSpanSizeProvider
            // supplies it by position.
            val spanSize = this.staggeredGridViewSpanSizeProvider(position)
            val spanCount = layoutManager.spanCount
            val isVertical = layoutManager.orientation == RecyclerView.VERTICAL
            applyOffsets(
                shouldOffsetView,
                left,
                this,
                position,
                right,
                offsetViewHolder,
                top,
                bottom,
                spanIndex,
                spanSize,
                spanCount,
                isVertical
            )
        }

        spacingConfiguration = SpacingConfiguration(left.value, top.value, right.value, bottom.value)
        return spacingConfiguration
    }

    companion object {
        @JvmField
        val DEFAULT_SHOULD_APPLY_OFFSET: (Int) -> Boolean = { true }

        @JvmStatic
        fun applyOffsets(
            shouldOffsetView: Boolean,
            left: IntHolder,
            offsetProvider: SpacingOffsetProvider,
            position: Int,
            right: IntHolder,
            offsetViewHolder: RecyclerView.ViewHolder?,
            top: IntHolder,
            bottom: IntHolder,
            spanIndex: Int,
            spanSize: Int,
            spanCount: Int,
            isVertical: Boolean
        ) {
            if (shouldOffsetView) {
                // Vertical layouts share betweenSpacing across columns. With spacing 30 and 3
                // spans, span 0 gets left 30 and right 10, span 1 gets 20 and 20, and span 2 gets
                // 10 and 30, so the two edges that meet always add up to 30. Results are truncated
                // toward zero.
                left.value = if (isVertical) {
                    (offsetProvider.betweenSpacing(position).toDouble()
                            * (1.0 - spanIndex.toDouble() / spanCount)).toInt()
                } else {
                    offsetProvider.betweenSpacing(position)
                }

                right.value = if (isVertical) {
                    (offsetProvider.betweenSpacing(position).toDouble()
                            * ((spanIndex + spanSize).toDouble() / spanCount)).toInt()
                } else {
                    0
                }

                // A non-null pair from spacingOverride replaces both computed sides, with the
                // first value as left and the second as right.
                offsetProvider.spacingOverride?.let { overrideFn ->
                    overrideFn.invoke(position, spanIndex, spanSize, spanCount, isVertical)?.let {
                        left.value = it.first
                        right.value = it.second
                    }
                }
            }

            // Top is set only when a predicate marks the item, and trailingSpacing, when given, is
            // used instead of betweenSpacing.
            if (isVertical) {
                if (offsetProvider.skipOffsetPredicate?.invoke(offsetViewHolder!!) == true
                    || offsetProvider.edgeOffsetPredicate?.invoke(position) == true
                ) {
                    val trailing = offsetProvider.trailingSpacing ?: offsetProvider.betweenSpacing
                    top.value = trailing(position)
                }
            } else {
                offsetProvider.fallbackOffset?.invoke(position)?.let {
                    top.value = it
                }
            }

            val shouldOffsetCell = offsetProvider.shouldOffsetCell
            // Bottom is set when shouldOffsetCell is absent or returns true for this position.
            if (shouldOffsetCell?.invoke(position) == null || shouldOffsetCell(position)) {
                val leading =
                    (offsetProvider.leadingSpacing ?: offsetProvider.betweenSpacing)
                // offsetCalculator receives the estimated last position of the row. With spanCount
                // 4, spanIndex 1, spanSize 1 and position 9, that is (4-1)/1+9-1 = 11. It uses
                // integer division, so spanSize must be nonzero. A null result falls back to the
                // leading lambda.
                bottom.value = offsetProvider.offsetCalculator
                    ?.invoke(position, spanIndex, (spanCount - spanIndex) / spanSize + position - 1, leading)
                    ?: leading(position)
            }

            // For position -1, lastItemSpacing on the view holder can replace the bottom value
            // computed above.
            if (position == -1) {
                offsetProvider.lastItemSpacing?.invoke(offsetViewHolder!!)?.let {
                    bottom.value = it
                }
            }
        }
    }
}
