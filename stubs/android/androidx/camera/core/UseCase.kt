/* Stand-in for CameraX's UseCase (see AspectRatio): what a use case was built with. */
package androidx.camera.core

abstract class UseCase(val options: CameraOptions)
