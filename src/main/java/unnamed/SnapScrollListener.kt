/*
 * Keeps a page indicator in step with a snapping RecyclerView by comparing each snapped position
 * with the last one seen and reporting only real page changes.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import kotlin.math.abs

/**
 * Steps [indicator] when [snapHelper] snaps the list to another page; a jump of more than one page
 * is not animated.
 */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val indicator: ViewPager2OverflowIndicator
) : RecyclerView.OnScrollListener() {

    /**
     * Null until the first snapped position is seen, so that first scroll only records it and
     * leaves the indicator alone.
     */
    private var lastPosition: Int? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = lastPosition ?: position
        lastPosition = position
        if (last != position) {
            // Animated only between neighbours: 2 to 3 gives 1 and animates, while 2 to 5 gives 3
            // and jumps.
            indicator.updateForPageChange(last, position, abs(position - last) <= 1)
            indicator.invalidate()
        }
    }
}
