package unnamed

/** CameraX's Camera, under the reader-given name that the sources use. */
typealias mc0 = androidx.camera.core.Camera
