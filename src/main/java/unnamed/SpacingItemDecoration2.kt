/*
 * Sets per-item RecyclerView offsets from a SpacingProvider that chooses a SpacingConfig3 by
 * adapter position and view.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2(val spacingProvider: SpacingProvider?) : RecyclerView.ItemDecoration() {
    interface SpacingProvider {
        fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3?
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The position comes from RecyclerView and is passed on unchecked, including NO_POSITION.
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With no provider or a null config, the offsets set by the superclass stay in place.
        val spacingConfig = spacingProvider?.getSpacing(adapterPosition, view, parent) ?: return

        spacingConfig.run {
            // Int.MIN_VALUE marks a side to leave as is; left 16 with every other side MIN_VALUE
            // sets only outRect.left to 16.
            leftSpacing.takeIf { it != Int.MIN_VALUE }?.let { left -> outRect.left = left }
            rightSpacing.takeIf { it != Int.MIN_VALUE }?.let { right -> outRect.right = right }
            topSpacing.takeIf { it != Int.MIN_VALUE }?.let { top -> outRect.top = top }
            bottomSpacing.takeIf { it != Int.MIN_VALUE }?.let { bottom -> outRect.bottom = bottom }
        }
    }
}
