package unnamed

import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

/**
 * Switches to the still image and clears autoplay when banner info exists.
 */
internal class MediaBannerHideAction(private val banner: ZRiderMediaBanner) : ActionCallback() {
    override fun execute() {
        val i = ZRiderMediaBanner.defaultValue
        banner.showStaticImage()
        banner.bannerInfo?.autoPlay = false
    }
}
