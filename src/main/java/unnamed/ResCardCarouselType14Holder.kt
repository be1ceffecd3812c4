/*
 * View holder around the carousel held in an ObjectRef, which serves as both item view and data
 * bindable; show and hide calls go straight to that carousel.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

class ResCardCarouselType14Holder(val carouselBindable: ObjectRef<ZV2ResCardCarouselType14>) : DataViewHolder<CarouselViewState>(carouselBindable.element, carouselBindable.element as DataBindable<CarouselViewState>), ViewLifecycleListener, ViewCallbacks {
    override fun onShow() {
        carouselBindable.element.onShow()
    }
    override fun onHide() {
        carouselBindable.element.onHide()
    }
}
