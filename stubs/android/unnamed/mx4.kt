/*
 * Stand-in for CameraX's Preview (see androidx.camera.core.AspectRatio), under the reader-given
 * name that the sources use: with no camera there are no frames, so it only keeps the surface
 * provider it is given (z). Its builder is b (a the options, e builds).
 */
package unnamed

import androidx.camera.core.CameraOptions
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView

class mx4 private constructor(options: CameraOptions) : UseCase(options) {
    var surfaceProvider: PreviewView.SurfaceProvider? = null
        private set

    fun z(provider: PreviewView.SurfaceProvider?) {
        surfaceProvider = provider
    }

    class b {
        @JvmField
        val a = CameraOptions()

        fun e(): mx4 = mx4(a)
    }
}
