package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselType11

/**
 * Prebuilt type-11 carousel cells that ResCardCarouselAdapter hands out in order when pooling is
 * on; nextIndex is the next cell to hand out.
 */
object ResCardCarouselViewPool {
    @JvmField
    val pooledViews: ArrayList<ZV2ResCardCarouselType11> = ArrayList()

    @JvmField
    var nextIndex: Int = 0
}
