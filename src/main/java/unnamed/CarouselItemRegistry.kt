/*
 * Holds a process-wide counter and list of carousel views as static Java fields.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

object CarouselItemRegistry {
    @JvmField
    var count = 0

    @JvmField
    val carouselItems = arrayListOf<ZV2ResCardCarouselType14>()
}
