package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

/**
 * The same view serves as both item view and binder, and show and hide events are forwarded to it.
 */
class ResCardCarouselType14Holder(val carouselBindable: ViewRef<ZV2ResCardCarouselType14>) : DataViewHolder<CarouselViewState>(carouselBindable.value, carouselBindable.value as DataBindable<CarouselViewState>), ViewLifecycleListener, ViewCallbacks {
    override fun onShow() {
        carouselBindable.value.onShow()
    }
    override fun onHide() {
        carouselBindable.value.onHide()
    }
}
