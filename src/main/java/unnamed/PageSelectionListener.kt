/*
 * Pushes each newly selected page position into the snippet's view pager adapter. Nothing happens
 * while that adapter is null.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33

class PageSelectionListener(private val snippet: ZV3ImageTextSnippetType33) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        snippet.viewPagerAdapter?.currentPosition = position
    }
}
