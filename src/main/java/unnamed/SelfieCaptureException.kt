package unnamed

/** The name some selfie screens give to CameraX's ImageCaptureException. */
typealias SelfieCaptureException = androidx.camera.core.ImageCaptureException
