/*
 * Scrolls a carousel to the position stored in its data when that position is off screen. For a
 * center-zoom layout, it then schedules a follow-up for the first item.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.CenterZoomLayoutManager

class ScrollToPositionRunnable2(
    val data: DataBase,
    val owner: BaseCarouselViewHolder<*>,
    val recyclerView: SushiRecyclerView
) : Runnable {

    override fun run() {
        val scrollState = data.getVisibilityConfig()
        // A set skip flag suppresses this scroll; the flag is cleared whenever no scroll happens.
        val position = scrollState.position?.takeIf { !scrollState.isPending }
        if (position == null) {
            scrollState.isPending = false
            return
        }
        val index = position
        // If the layout manager is not a LinearLayoutManager, both bounds fall back to 0, so any
        // index above 0 scrolls and index 0 does not.
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisible = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastVisible = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
        // For example, with items 3 to 7 visible, index 9 scrolls and index 5 stays put.
        if (index < firstVisible || index > lastVisible) {
            recyclerView.smoothScrollToPosition(index)
        }
        // Checks the owner's layout manager, not the recycler view's, and posts the runnable only
        // for index 0, 150 ms later.
        if (owner.layoutManager is CenterZoomLayoutManager && index == 0) {
            owner.itemView.postDelayed(ZoomFirstItemRunnable(linearLayoutManager, index), 150L)
        }
    }
}
