package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a horizontal list: each item gets its provider's start and end spacing, the first
 * item also the start offset and the last item the end offset.
 */
class SpacingDecoration(private val provider: SpacingConfigProvider) : RecyclerView.ItemDecoration() {

    interface SpacingConfigProvider {
        fun getStartSpacing(position: Int): Int
        fun getStartOffset(position: Int): Int
        fun getEndSpacing(position: Int): Int
        fun getEndOffset(position: Int): Int
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = provider.getStartSpacing(position) + if (position == 0) provider.getStartOffset(position) else 0
        outRect.right = provider.getEndSpacing(position) + if (position == state.itemCount - 1) provider.getEndOffset(position) else 0
    }
}
