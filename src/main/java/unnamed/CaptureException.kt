package unnamed

/** The name AssetSelfieFragment gives to CameraX's ImageCaptureException. */
typealias CaptureException = androidx.camera.core.ImageCaptureException
