package unnamed

/** CameraX's ImageCaptureException (a stand-in here), under the reader-given name that the sources use. */
typealias rx2 = androidx.camera.core.ImageCaptureException
