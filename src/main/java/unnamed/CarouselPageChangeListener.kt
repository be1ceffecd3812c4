package unnamed

import androidx.viewpager.widget.ViewPager

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class CarouselPageChangeListener(val carousel: CarouselGalleryView) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        // No-op
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ViewPager does not report the initial page as selected, so the first settled scroll on
        // page 0 selects it here.
        if (
            !carousel.isInitialized &&
            positionOffset == 0f &&
            positionOffsetPixels == 0 &&
            (carousel.data?.currentSelectedPage ?: 0) == 0
        ) {
            onPageSelected(0)
            // This flag stops later scrolls back to page 0 from repeating it.
            carousel.isInitialized = true
        }
    }

    override fun onPageSelected(position: Int) {
        carousel.updatePageState(position)
    }
}
