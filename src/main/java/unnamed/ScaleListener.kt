package unnamed

import android.view.ScaleGestureDetector

/**
 * Pinch zoom on the camera preview: each scale step multiplies the camera's zoom ratio by the
 * gesture's scale factor. The camera keeps the ratio within what it supports.
 */
class ScaleListener(private val controller: CameraCaptureController) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val cameraController = controller.cameraController ?: return false
        val currentRatio = cameraController.zoomState.value?.zoomRatio ?: 1f
        cameraController.setZoomRatio(currentRatio * detector.scaleFactor)
        return true
    }
}
