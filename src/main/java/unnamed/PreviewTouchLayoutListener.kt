/*
 * Waits until a preview view has a nonzero measured size, then attaches a pinch-zoom touch
 * listener to the controller's preview view.
 */
package unnamed

import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import androidx.camera.view.PreviewView

internal class PreviewTouchLayoutListener(
    view: PreviewView,
    val holder: CameraCaptureController,
    val gestureDetector: ScaleGestureDetector
) : ViewTreeObserver.OnGlobalLayoutListener {
    val view: View = view

    override fun onGlobalLayout() {
        // Install the zoom touch listener once the view has been measured.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removing itself first makes the install happen only once. Layout passes with a zero
            // size leave the listener registered for the next pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            holder.previewView?.setOnTouchListener(ZoomTouchListener(gestureDetector, holder))
        }
    }
}
