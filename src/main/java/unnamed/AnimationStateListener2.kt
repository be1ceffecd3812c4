/*
 * Stops a media banner's playback when an event carries true. A running animated drawable on the
 * banner image is stopped, then the player is released, and any exception is logged instead of
 * propagating.
 */
package unnamed

import android.graphics.drawable.Animatable
import com.library.zomato.uikit.snippets.type65.ZRiderMediaBanner

class AnimationStateListener2(@JvmField val mediaBanner: ZRiderMediaBanner) : ValueReceiver<Event<*>> {
    override fun accept(value: Event<*>) {
        // Null or non-Boolean data counts as false, so nothing happens.
        val forceStop = (value.data as? Boolean) ?: false
        if(forceStop) {
            try {
                val imageView = mediaBanner.bannerImage
                val animatable = imageView.drawable as? Animatable
                if(animatable != null && animatable.isRunning) {
                    mediaBanner.stopGifAnimation()
                }
                mediaBanner.releasePlayer()
            } catch (exception: Exception) {
                TrackingHelper.logException(exception)
            }
        }
    }
}
