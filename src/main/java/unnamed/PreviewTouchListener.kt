/*
 * Turns a finished tap on the selfie preview into one focus-and-metering request on the camera
 * that SelfieCameraView holds.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import com.zomato.driver.zriderselfie.ui.SelfieCameraView

/** A tap on the selfie camera's preview focuses and meters the bound camera at that point. */
class PreviewTouchListener(private val cameraView: SelfieCameraView) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            // Claiming the down event keeps the up event coming to this listener.
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                // The cast requires this listener to sit on a PreviewView, whose factory maps view
                // coordinates to the camera's.
                val previewView = v as PreviewView
                val point = previewView.meteringPointFactory.createPoint(event.x, event.y)
                cameraView.cameraInstance?.cameraControl?.startFocusAndMetering(
                    FocusMeteringAction.Builder(point).build()
                )
                v.performClick()
                true
            }
            else -> false
        }
    }
}
