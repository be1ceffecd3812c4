package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

class MultiCarouselAutoScroller(private val carousel: MultiCarouselItemView, private val items: List<*>) : Runnable {
    override fun run() {
        val currentItem = carousel.viewPager.currentItem
        // Index of the last page, e.g. 5 items give 4.
        val actualNoOfPages = items.size - 1
        val viewPager = carousel.viewPager
        if (currentItem == actualNoOfPages) {
            // Wrap around to the first page
            carousel.currentPage = 0
            carousel.dotsIndicator?.unregisterListeners()
            OverflowPagerIndicator.attach(carousel.dotsIndicator, viewPager)
            viewPager.setCurrentItem(0, true)
        } else {
            // currentPage is incremented before it is read, so the pager moves to the next page.
            viewPager.setCurrentItem(++carousel.currentPage, true)
        }
    }
}
