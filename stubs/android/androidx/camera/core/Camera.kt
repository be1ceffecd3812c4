/* Stand-in for CameraX's Camera (see AspectRatio): the use cases bound to one lens. */
package androidx.camera.core

class Camera(val selector: CameraSelector, val useCases: List<UseCase>)
