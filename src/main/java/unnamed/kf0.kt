package unnamed

/** CameraX's CameraSelector, under the reader-given name that the sources use. */
typealias kf0 = androidx.camera.core.CameraSelector
