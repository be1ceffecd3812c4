package unnamed

/** CameraX's ImageCaptureException, under the reader-given name that the sources use. */
typealias rx2 = androidx.camera.core.ImageCaptureException
