/*
 * Copies each newly selected page position into the snippet's pager adapter. When no adapter is
 * attached, the selection is ignored.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class PageChangeListener2(val type: ZV3ImageTextSnippetType57) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val viewPagerAdapter = type.viewPagerAdapter
        if (viewPagerAdapter != null) {
            viewPagerAdapter.currentPosition = position
        }
    }
}
