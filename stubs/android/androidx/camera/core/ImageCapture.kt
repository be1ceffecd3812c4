/*
 * Stand-in for CameraX's ImageCapture (see AspectRatio): the flash modes that the app names. The
 * capture itself stands under its reader-given name, unnamed.hx2.
 */
package androidx.camera.core

object ImageCapture {
    const val FLASH_MODE_AUTO = 0
    const val FLASH_MODE_ON = 1
    const val FLASH_MODE_OFF = 2
}
