package unnamed

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class TrackingPageChangeListener(private val pager: ZBaseViewPager<*, *, *, *>) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) { /* No op */
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // We only care about the first scroll
        if (!pager.isFirstPageTracked && positionOffset == 0f && positionOffsetPixels == 0) {
            onPageSelected(0)
            pager.isFirstPageTracked = true
        }
    }

    override fun onPageSelected(position: Int) {
        // A position with no item gives null and nothing is tracked. Items must be
        // TrackableItem or the cast throws.
        val placeHolderItem = pager.snippetData?.items?.let { items ->
            items.getOrNull(position) as TrackableItem?
        }
        // isTracked keeps each item to a single impression.
        if (placeHolderItem != null && !placeHolderItem.isTracked) {
            TrackingRegistry.getTracker()?.let {
                TrackingEventSender.reportImpression(placeHolderItem, null)
            }
            placeHolderItem.isTracked = true
        }
    }
}
