package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

/**
 * The carousel element serves as both item view and data binder, so it must be a View and
 * DataBindable.
 */
class ResCardCarouselViewHolder(
    val carouselHolder: ElementHolder<ZV2ResCardCarouselType3>,
) : DataViewHolder<ZV2ResCardCarouselData3>(
    carouselHolder.element as View,
    carouselHolder.element as DataBindable<ZV2ResCardCarouselData3>),
    ViewLifecycleListener,
    ViewCallbacks {
    override fun onShow() {
        carouselHolder.element.onShow()
    }

    override fun onHide() {
        carouselHolder.element.onHide()
    }
}
