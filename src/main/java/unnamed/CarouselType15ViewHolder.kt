/*
 * Holds a type-15 carousel in a view holder, passing it as both holder arguments, and forwards
 * show and hide events straight to the carousel.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15

class CarouselType15ViewHolder(val carousel: ZV2ResCardCarouselType15) :
    DataViewHolder<ImageSnippetData>(carousel, carousel),
    ViewLifecycleListener,
    ViewCallbacks {

    override fun onShow() {
        carousel.onShow()
    }

    override fun onHide() {
        carousel.onHide()
    }
}
