/*
 * Wires scale-gesture handling and the overlay blinker into a CameraCaptureController: a
 * ScaleGestureDetector fed by a ScaleListener goes to a layout listener on the preview view, which
 * is added only when that view exists.
 */
package unnamed

import android.view.ScaleGestureDetector
import androidx.camera.view.PreviewView

class ZoomGestureRunnable(@JvmField val target: Any) : Runnable {
      override public fun run() {
            val controller: CameraCaptureController = target as CameraCaptureController
            val listener: ScaleListener = ScaleListener(controller)
            val detector: ScaleGestureDetector = ScaleGestureDetector(controller.context, listener)
            val previewView: PreviewView? = controller.previewView
            if (previewView != null) {
                  previewView.getViewTreeObserver().addOnGlobalLayoutListener(PreviewTouchLayoutListener(previewView, controller, detector))
            }
            if (controller.overlayImage !== null) {
                  // A new Blinker is made only when an overlay image is set.
                  controller.blinker = controller.Blinker()
            }
      }
}
