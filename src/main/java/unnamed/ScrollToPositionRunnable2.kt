package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.CenterZoomLayoutManager

class ScrollToPositionRunnable2(
    val data: RailSnippetData,
    val owner: SnippetRailView,
    val recyclerView: SushiRecyclerView
) : Runnable {

    override fun run() {
        val scrollState = data.getScrollState()
        // A set skip flag suppresses this scroll; the flag is cleared whenever no scroll happens.
        val position = scrollState.position?.takeIf { !scrollState.skipScroll }
        if (position == null) {
            scrollState.skipScroll = false
            return
        }
        val index = position.toInt()
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisible = linearLayoutManager?.c1() ?: 0
        val lastVisible = linearLayoutManager?.g1() ?: 0
        // Without a LinearLayoutManager both bounds fall back to 0, so only index 0 skips the
        // scroll.
        if (index < firstVisible || index > lastVisible) {
            recyclerView.u0(index)
        }
        // For index 0 under CenterZoomLayoutManager the zoom runnable is posted 150 ms later, even
        // when no scroll was needed.
        if (owner.railLayoutManager is CenterZoomLayoutManager && index == 0) {
            owner.postHandler.postDelayed(ZoomFirstItemRunnable(linearLayoutManager, index), 150L)
        }
    }
}
