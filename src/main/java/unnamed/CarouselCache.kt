/*
 * Holds a process-wide mutable counter and list of ZV2ResCardCarouselType3 views.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

object CarouselCache {
    @JvmField
    var count: Int = 0

    @JvmField
    val items: ArrayList<ZV2ResCardCarouselType3> = ArrayList()
}
