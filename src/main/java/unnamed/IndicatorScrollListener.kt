/*
 * On each scroll, asks the snap helper which child it would snap to, maps that view to its adapter
 * position and writes the position into the indicator's count.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicatorWithCount

/**
 * Shows the page [snapHelper] snaps the list to in the count text of [indicator].
 */
class IndicatorScrollListener(
    private val snapHelper: SnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val indicator: ViewPager2OverflowIndicatorWithCount
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // No snap view can be found, as with an empty list, so the count is left unchanged.
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        // Skips NO_POSITION and unchanged values, so many scroll callbacks while one page stays
        // snapped set the count once.
        if (position != RecyclerView.NO_POSITION && position != indicator.currentCount) {
            indicator.currentCount = position
        }
    }
}
