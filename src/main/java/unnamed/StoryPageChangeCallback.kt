/*
 * Keeps the story pager's startPosition in step with the selected page, and resets that page's
 * fragment when it is Resettable.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.zomato.android.zcommons.zStories.ZStoryParentFragmentWithViewPager

class StoryPageChangeCallback(val pager: ZStoryParentFragmentWithViewPager) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pager.startPosition = position

        // Reset the fragment of the newly selected page
        (getItemOrNull(position, pager.fragments) as? Resettable)?.reset()
    }
}
