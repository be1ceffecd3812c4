package unnamed

/** CameraX's ImageCaptureConfig option keys (a stand-in here), under the reader-given name that the sources use. */
typealias qx2 = androidx.camera.core.ImageCaptureConfig
