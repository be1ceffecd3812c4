/*
 * Stand-in for CameraX's ImageProxy (see AspectRatio): one analysis frame, Y0 its image and G0 its
 * info (d the rotation). No camera here sends frames.
 */
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int

    fun Y0(): Image?

    fun G0(): Info

    interface Info {
        fun d(): Int
    }
}
