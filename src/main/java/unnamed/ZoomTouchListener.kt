package unnamed

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.calvizo.storeob.R

class ZoomTouchListener(private val detector: ScaleGestureDetector, private val zoomHost: CameraCaptureController) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event reaches the scale detector first, so pinch tracking sees the whole gesture.
        detector.onTouchEvent(event)
        when (event.action) {
            // Consuming down keeps the later move and up events coming to this listener.
            0 -> {
                return true
            }
            1 -> {
                // An up that ends a pinch is not a tap. Only a plain tap shows the overlay and
                // requests focus.
                if (!detector.isInProgress) {
                    val host = zoomHost
                    val trs = ZoomTransform(host.previewView!!.width, host.previewView!!.height)
                    val fp = trs.mapPoint(event.x, event.y)
                    val focusPt = FocusPoint(fp.x, fp.y, 0.15f, trs.matrix)
                    try {
                        val x = event.x
                        val y = event.y
                        val iv = host.overlayImage
                        if (iv != null) {
                            iv.x = x - 100f
                            iv.y = y - 100f
                            iv.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.camera_overlay))
                            iv.visibility = View.VISIBLE
                            iv.bringToFront()
                        }
                        val cameraController = host.cameraController
                        var future: ListenableCameraFuture<FocusResult>? = null
                        // Focus starts only when a controller with an open camera exists;
                        // otherwise only the overlay appears.
                        if (cameraController != null) {
                            // Focus must be requested on the main thread, which is where touch
                            // events arrive.
                            Preconditions.checkMainThread()
                            val cameraSession = cameraController.session
                            val androidCamera = cameraSession?.camera
                            if (androidCamera != null) {
                                val builder = FocusRequest.Builder(focusPt, 1)
                                builder.timeout = 0
                                future = androidCamera.startFocus(FocusRequest(builder))
                            }
                        }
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
            2 -> {
                // Move and other actions are consumed only while a pinch is in progress.
                return detector.isInProgress
            }
            else -> {
                return detector.isInProgress
            }
        }
    }

    /**
     * Runs once the focus future completes, using the host's executor. The blinker turns green
     * only on a reported success, and any failure is logged instead of thrown.
     */
    class ZoomImageRunnable(
        private val future: ListenableCameraFuture<FocusResult>,
        private val zoomHost: CameraCaptureController
    ) : Runnable {

        override fun run() {
            try {
                val result = future.get()
                val blinker = zoomHost.blinker
                if (blinker != null) {
                    blinker.green = result?.success == true
                    blinker.run()
                }
            } catch (th: Throwable) {
                ResourceUtils2.logError(th)
            }
        }
    }
}
