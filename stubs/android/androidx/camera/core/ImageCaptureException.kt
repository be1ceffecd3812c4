/* Stand-in for CameraX's ImageCaptureException (see AspectRatio): a failed capture. */
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String?, cause: Throwable?) :
    Exception(message, cause)
