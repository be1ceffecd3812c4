package unnamed

/** CameraX's ImageOutputConfig option keys (a stand-in here), under the reader-given name that the sources use. */
typealias ny2 = androidx.camera.core.ImageOutputConfig
