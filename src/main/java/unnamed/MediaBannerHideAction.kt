package unnamed

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

/**
 * When the GIF ends, switches to the still image and clears autoplay when banner info exists.
 */
internal class MediaBannerHideAction(private val banner: ZRiderMediaBanner) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        banner.stopGifAnimation()
        banner.bannerInfo?.autoPlay = false
    }
}
