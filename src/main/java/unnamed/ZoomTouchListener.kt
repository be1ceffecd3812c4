/*
 * Touch listener for a camera preview that feeds every event to a pinch detector and turns a plain
 * tap into a focus request. On a lift with no pinch in progress, it shows an overlay at the tap
 * and starts auto-focus there. It then hands the result to ZoomImageRunnable on the host's
 * executor, which sets the blinker's green flag from the outcome and runs the blinker.
 */
package unnamed

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import com.calvizo.storeob.R

class ZoomTouchListener(private val detector: ScaleGestureDetector, private val zoomHost: CameraCaptureController) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        when (event.action) {
            // Claiming the down event keeps the rest of the gesture coming to this listener.
            0 -> {
                return true
            }
            1 -> {
                // A lift that ends a pinch returns false and starts no focus.
                if (!detector.isInProgress) {
                    val host = zoomHost
                    // The tapped point, as a metering area of 15% of the preview.
                    val focusPt = host.previewView!!.meteringPointFactory.createPoint(event.x, event.y, 0.15f)
                    try {
                        val x = event.x
                        val y = event.y
                        val iv = host.overlayImage
                        if (iv != null) {
                            // The overlay is moved 100 px left of and above the touch point.
                            iv.x = x - 100f
                            iv.y = y - 100f
                            iv.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.camera_overlay))
                            iv.visibility = View.VISIBLE
                            iv.bringToFront()
                        }
                        val cameraController = host.cameraController
                        var future: ListenableCameraFuture<FocusMeteringResult>? = null
                        if (cameraController != null) {
                            Preconditions.checkMainThread()
                            val cameraControl = cameraController.cameraControl
                            if (cameraControl != null) {
                                // Auto-focus on the point, kept until the next tap.
                                val action = FocusMeteringAction.Builder(focusPt, FocusMeteringAction.FLAG_AF)
                                    .disableAutoCancel()
                                    .build()
                                future = cameraControl.startFocusAndMetering(action)
                            }
                        }
                        // No future exists when the controller or its cameraControl is null; the
                        // overlay still shows, but no result is awaited.
                        if (future != null) {
                            future.addListener(ZoomImageRunnable(future, host), host.executor)
                        }
                    } catch (th: Throwable) {
                        ResourceUtils2.logError(th)
                    }
                    return true
                }
                return false
            }
            // Move and any other action are claimed only while a pinch is in progress.
            2 -> {
                return detector.isInProgress
            }
            else -> {
                return detector.isInProgress
            }
        }
    }

    class ZoomImageRunnable(
        private val future: ListenableCameraFuture<FocusMeteringResult>,
        private val zoomHost: CameraCaptureController
    ) : Runnable {

        override fun run() {
            try {
                val result = future.get()
                val blinker = zoomHost.blinker
                if (blinker != null) {
                    // Green is set only when a result exists and reports focus success.
                    blinker.green = result?.isFocusSuccessful == true
                    blinker.run()
                }
            } catch (th: Throwable) {
                ResourceUtils2.logError(th)
            }
        }
    }
}
