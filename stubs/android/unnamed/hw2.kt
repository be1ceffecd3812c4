/*
 * Stand-in for CameraX's ImageAnalysis (see androidx.camera.core.AspectRatio), under the
 * reader-given name that the sources use: its analyzer (a, c analyses one frame) and builder
 * (c, e builds). No camera here sends frames, so no analyzer is called.
 */
package unnamed

import androidx.camera.core.CameraOptions
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase

class hw2 private constructor(options: CameraOptions) : UseCase(options) {

    interface a {
        fun c(imageProxy: ImageProxy)
    }

    class c {
        @JvmField
        val a = CameraOptions()

        fun e(): hw2 = hw2(a)
    }
}
