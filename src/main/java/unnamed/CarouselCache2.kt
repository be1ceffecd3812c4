/*
 * A process-wide mutable holder for a carousel count and a shared list of carousel views.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselType15

object CarouselCache2 {
    var carouselCount =0
    val carouselItems =ArrayList<ZV2ResCardCarouselType15>()
}
