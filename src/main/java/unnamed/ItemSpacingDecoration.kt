/*
 * Adds horizontal offsets to rows of a LoadMoreAdapter list: page-side spacing left of the first
 * item and right of the last, and micro spacing right of every other item.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Lists backed by any other adapter keep the default offsets.
        val adapter = parent.adapter as? LoadMoreAdapter ?: return
        if (adapterPosition == 0) {
            outRect.left = view.resources.getDimension(R.dimen.sushi_spacing_page_side).toInt()
        }
        // A one-item list gets page-side spacing on both sides, since position 0 is also the last
        // position.
        if (adapterPosition == adapter.items.size - 1) {
            outRect.right = view.resources.getDimension(R.dimen.sushi_spacing_page_side).toInt()
        } else {
            outRect.right = view.resources.getDimension(R.dimen.sushi_spacing_micro).toInt()
        }
    }
}
