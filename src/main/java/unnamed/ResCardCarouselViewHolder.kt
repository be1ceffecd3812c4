/*
 * Holds a ZV2ResCardCarouselType3 view that binds its own data, and passes show and hide events
 * straight to that view's matching methods.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

class ResCardCarouselViewHolder(
    val carouselView: ZV2ResCardCarouselType3,
) : DataViewHolder<ZV2ResCardCarouselData>(
    carouselView as View,
    carouselView as DataBindable<ZV2ResCardCarouselData>),
    ViewLifecycleListener,
    ViewCallbacks {
    override fun onShow() {
        carouselView.onShow()
    }

    override fun onHide() {
        carouselView.onHide()
    }
}
