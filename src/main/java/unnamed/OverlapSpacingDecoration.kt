/*
 * Item decoration that pulls items marked with OverlapItemDecoration into their neighbours by
 * giving them negative horizontal offsets of `spacing`; every other item gets zero offsets.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.OverlapItemDecoration

class OverlapSpacingDecoration(private val spacing: Int, private val mAdapter: LoadMoreAdapter) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position and are left without
        // offsets.
        if (position == RecyclerView.NO_POSITION) return

        // An empty adapter yields null here, which leads to zero overlap.
        val item = if (mAdapter.itemCount > 0) mAdapter.getItem(position) as UniversalItemData? else null
        val overlap = if (item is OverlapItemDecoration) spacing else 0
        // With spacing 8, an overlapping item gets left -8 and right -8, so it reaches 8 pixels
        // into the item on each side.
        outRect.set(-overlap, 0, -overlap, 0)
    }
}
