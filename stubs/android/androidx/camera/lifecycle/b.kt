/* CameraX's ProcessCameraProvider (a stand-in here) under the reader-given name that the sources import. */
package androidx.camera.lifecycle

typealias b = ProcessCameraProvider
