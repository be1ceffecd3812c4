package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15

/**
 * The wrapped carousel is both item view and binder; show and hide events are forwarded to it.
 */
class CarouselType15ViewHolder(val carousel: ViewWrapper<ZV2ResCardCarouselType15>) :
    DataViewHolder<ImageSnippetData?>(
        carousel.view as View,
        carousel.view as DataBindable<ZV2ResCardCarouselData15>
    ),
    ViewLifecycleListener,
    ViewCallbacks {

    override fun onShow() {
        carousel.view.onShow()
    }

    override fun onHide() {
        carousel.view.onHide()
    }
}
