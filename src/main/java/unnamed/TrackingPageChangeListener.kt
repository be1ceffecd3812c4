package unnamed

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView

class TrackingPageChangeListener(private val pager: ZBaseViewPager<TrackableSnippetData,
        BaseViewPagerSnippetData<Any>, ZBaseViewPagerItemView<Any>, BaseViewPagerAdapter<Any, Any?>>) : ViewPager.OnPageChangeListener {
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
        // TrackableSnippetData or the cast throws.
        val placeHolderItem = pager.snippetData?.items?.let { items ->
            CollectionUtils.getOrNull(position, items) as TrackableSnippetData?
        }
        // isTracked keeps each item to a single impression.
        if (placeHolderItem != null && !placeHolderItem.isTracked) {
            PagerTracking.provider?.let { provider ->
                provider.getTracker()
                SnippetTracker.INSTANCE.trackImpression(placeHolderItem, null)
            }
            placeHolderItem.isTracked = true
        }
    }
}
