package unnamed

import android.view.View
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselType14

class ViewActionRunnable(private val target: View, private val action: Int) : Runnable {
    override fun run() {
        // Action 0 needs a SphericalGLSurfaceView target, any other value a
        // ZV2ResCardCarouselType14; a mismatched target throws on the cast.
        when(action) {
            0 -> {
                // Releases the surface of the spherical view and tells its listeners about it
                val view = target as SphericalGLSurfaceView
                val surface = view.surface
                // Listeners hear about it only when a surface exists, and before it is released.
                if (surface != null) {
                    for (listener in view.videoSurfaceListeners) {
                        listener.a()
                    }
                }
                view.surfaceTexture?.release()
                surface?.release()
                view.surfaceTexture = null
                view.surface = null
            }
            else -> (target as ZV2ResCardCarouselType14).isPressed = true
        }
    }
}
