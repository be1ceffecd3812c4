package unnamed

/** The name some selfie screens give to CameraX's ImageCaptureException (rx2). */
typealias SelfieCaptureException = androidx.camera.core.ImageCaptureException
