package unnamed

import androidx.viewpager.widget.ViewPager

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselType11.Companion.updateTopLeftAlpha
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15

/**
 * Page listener of a media carousel. The host is either the gallery view itself or one of the
 * restaurant cards that wrap it (types 11, 14 and 15); each host reacts in its own way.
 */
class CarouselPageChangeListener(val carousel: Any) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        // No-op
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (val host = carousel) {
            is CarouselGalleryView -> {
                // ViewPager does not report the initial page as selected, so the first settled
                // scroll on page 0 selects it here.
                if (
                    !host.isInitialized &&
                    positionOffset == 0f &&
                    positionOffsetPixels == 0 &&
                    (host.data?.currentSelectedPage ?: 0) == 0
                ) {
                    onPageSelected(0)
                    // This flag stops later scrolls back to page 0 from repeating it.
                    host.isInitialized = true
                }
            }
            // The cards fade their top-left tag container while a page is being dragged.
            is ZV2ResCardCarouselType11 -> host.updateTopLeftAlpha(positionOffset)
            is ZV2ResCardCarouselType15 -> host.updateTopLeftAlpha(positionOffset)
        }
    }

    override fun onPageSelected(position: Int) {
        when (val host = carousel) {
            is CarouselGalleryView -> host.updatePageState(position)
            is ZV2ResCardCarouselType11 -> host.updateTopLeftContainer(position, true)
            is ZV2ResCardCarouselType14 -> {
                // The card keeps the selected page, so the tags follow it on later pages.
                host.carouselData?.topPadding = position
                host.updateTopTags(position, false)
            }
            is ZV2ResCardCarouselType15 -> {
                host.snippetData?.spanCount = position
                host.bindTopContainer(position, true)
            }
        }
    }
}
