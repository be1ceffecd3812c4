/*
 * Stand-in for CameraX's use-case options (see AspectRatio): the option keys of ImageOutputConfig
 * (ny2: b target aspect ratio, c target rotation) and ImageCaptureConfig (qx2: u capture mode),
 * and the options a use-case builder collects (C inserts one).
 */
package androidx.camera.core

class CameraOption(val id: String)

class CameraOptions {
    val values = HashMap<CameraOption, Any?>()

    fun C(option: CameraOption, value: Any?) {
        values[option] = value
    }
}

object ImageOutputConfig {
    @JvmField
    val b = CameraOption("camerax.core.imageOutput.targetAspectRatio")

    @JvmField
    val c = CameraOption("camerax.core.imageOutput.targetRotation")
}

object ImageCaptureConfig {
    @JvmField
    val u = CameraOption("camerax.core.imageCapture.captureMode")
}
