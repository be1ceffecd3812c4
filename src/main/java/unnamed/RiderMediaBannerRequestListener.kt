package unnamed

import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

class RiderMediaBannerRequestListener(val banner: ZRiderMediaBanner): ResourceRequestListener<MediaBannerResource> {

    override fun onResourceReady(resource: MediaBannerResource, model: Any, dataSource: LoadSource): Boolean {
        @Suppress("NAME_SHADOWING") val banner = this.banner

        // The loop count comes from the banner's metadata; when it is absent, the animation
        // repeats 2 times.
        if (banner.bannerInfo?.metaData?.loopCount != null) {
            resource.setRepeatCount(banner.bannerInfo?.metaData?.loopCount!!)
        } else {
            resource.setRepeatCount(2)
        }
        val callback = MediaBannerHideAction(banner)
        // The callback list is created on first use, and the hide action is added after any
        // existing callbacks.
        if (resource.animationCallbacks == null) {
            resource.animationCallbacks = ArrayList()
        }
        resource.animationCallbacks!!.add(callback)

        return false
    }

    /**
     * Load failures are ignored.
     */
    override fun onLoadFailed(exception: LoadException?, target: LoadTarget<MediaBannerResource>) = Unit
}
