package unnamed

import android.view.View
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

/**
 * Moved from ViewActionRunnable, unchanged: its action 0, ExoPlayer's SphericalGLSurfaceView
 * releasing its surface (through that view's private fields), which no file of the app posts. It
 * stays out of the build.
 */
class ViewActionRunnableLibraryInternals(private val target: View, private val action: Int) : Runnable {
    override fun run() {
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
        }
    }
}
