/*
 * Sets horizontal gaps for items in a RecyclerView whose adapter is a LoadMoreAdapter. The first
 * item gets page-side spacing on its left and mini spacing on its right. Middle items get mini
 * spacing on the right. The last item gets page-side spacing on its right.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

class PageSideSpacingDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A child with no adapter position (-1) takes the else branch, unless items is empty.
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With any other adapter type, the offsets stay as the superclass set them.
        val adapter = parent.adapter as? LoadMoreAdapter ?: return

        when {
            // The last-item check runs first, so in a one-item list, where position 0 is also the
            // last, both sides get page-side spacing.
            adapterPosition == adapter.items.size - 1 -> {
                outRect.right = view.getPixelOffset(R.dimen.sushi_spacing_page_side)
                if (adapterPosition == 0) {
                    outRect.left = view.getPixelOffset(R.dimen.sushi_spacing_page_side)
                }
            }
            adapterPosition == 0 -> {
                outRect.left = view.getPixelOffset(R.dimen.sushi_spacing_page_side)
                outRect.right = view.getPixelOffset(R.dimen.sushi_spacing_mini)
            }
            else -> {
                outRect.right = view.getPixelOffset(R.dimen.sushi_spacing_mini)
            }
        }
    }
}
