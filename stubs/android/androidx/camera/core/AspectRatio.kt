/*
 * Stand-in for CameraX (androidx.camera), in place of the camera device, which this machine
 * doesn't have: the aspect ratios that the app asks for.
 */
package androidx.camera.core

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}
