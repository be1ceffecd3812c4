/*
 * Advances the snippet's view pager one page, animated, and reposts itself after 2000 ms, so
 * paging repeats only while isPagerScrollable() holds.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class AutoScrollRunnable2(private val snippet : ZV3ImageTextSnippetType57) : Runnable {

    override fun run() {
        with(snippet) {
            if (isPagerScrollable()) {
                val currentPosition = viewPager?.currentItem ?: 0
                // The index wraps: with 3 pages, item 2 goes back to 0.
                val nextPosition = if (currentPosition < (viewPagerAdapter?.count ?: 0) - 1) currentPosition.plus(
                    1
                )
                else 0
                viewPager?.setCurrentItem(nextPosition, true)
                handler.postDelayed(this@AutoScrollRunnable2, 2000)
            }
        }
    }

}
