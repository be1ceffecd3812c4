package unnamed

/** The name AssetSelfieFragment gives to CameraX's ImageCaptureException (rx2). */
typealias CaptureException = androidx.camera.core.ImageCaptureException
