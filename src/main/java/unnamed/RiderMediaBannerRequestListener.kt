/*
 * Configures a rider media banner's GIF once Glide has loaded it. On success the animation's loop
 * count is taken from the banner's metadata, or set to 2 when none is given, and an animation
 * callback built from the banner is registered. Neither callback consumes the event, so Glide
 * still applies the loaded drawable or its failure handling to the target as usual.
 */
package unnamed

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

class RiderMediaBannerRequestListener(val banner: ZRiderMediaBanner): RequestListener<GifDrawable> {

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        @Suppress("NAME_SHADOWING") val banner = this.banner

        // The banner is read again on each access, so a loopCount present here is read a second
        // time for the setter.
        if (banner.bannerInfo?.metaData?.loopCount != null) {
            resource.setLoopCount(banner.bannerInfo?.metaData?.loopCount!!)
        } else {
            resource.setLoopCount(2)
        }
        // The hide action runs after any callbacks registered before it.
        resource.registerAnimationCallback(MediaBannerHideAction(banner))

        // Returning false leaves Glide to set the drawable on the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean = false
}
