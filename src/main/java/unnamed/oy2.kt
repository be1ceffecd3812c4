package unnamed

/** CameraX's ImageProxy, under the reader-given name that the sources use. */
typealias oy2 = androidx.camera.core.ImageProxy
