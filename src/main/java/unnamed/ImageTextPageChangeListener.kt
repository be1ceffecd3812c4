package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67

/**
 * V2ImageTextSnippetType67's page callback: while a page scrolls, the right action container and
 * the top right tag fade by the scroll offset; a selected page shows its own top right tag.
 */
class ImageTextPageChangeListener(val snippet: V2ImageTextSnippetType67) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        V2ImageTextSnippetType67.applyScrollAlpha(snippet, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        V2ImageTextSnippetType67.updateTopRightTagIndex(snippet, position)
    }
}
