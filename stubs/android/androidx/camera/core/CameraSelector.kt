/*
 * Stand-in for CameraX's CameraSelector (see AspectRatio): the front (b) and back (c) lens, under
 * the names that the sources use.
 */
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(0)

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(1)

        @JvmField
        val b = DEFAULT_FRONT_CAMERA

        @JvmField
        val c = DEFAULT_BACK_CAMERA
    }
}
