/*
 * Page-selection listener that re-enables auto-scroll and finishes a pending indicator reset.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class ViewPagerPageSelectedListener(val snippet: ZViewPagerSnippetType1) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        snippet.updateAutoScroll(true)

        if (snippet.resetPending) {
            // Without a view pager the method returns early and resetPending stays true, so the
            // reset is tried again on a later selection.
            val viewPager = snippet.viewPager ?: return
            val pagerIndicator = snippet.indicator
            if (pagerIndicator != null) {
                OverflowPagerIndicator.attach(pagerIndicator, viewPager)
            }
            snippet.resetPending = false
        }
    }
}
