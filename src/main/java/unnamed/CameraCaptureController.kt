package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.calvizo.storeob.R
import java.io.File
import java.util.Objects
import java.util.concurrent.Executors

@Suppress("NewApi")
internal class CameraCaptureController(
    val context: Context,
    lifecycleOwner: mk3,
    val previewView: PreviewView?,
    val overlayImage: ImageView?,
    val captureOverlay: ImageView?
) {
    /**
     * A single worker thread runs every capture callback given this executor, so results arrive
     * one at a time and off the main thread.
     */
    val executor = Executors.newSingleThreadExecutor()
    var cameraController: ek3? = null
    private var handler: Handler? = null
    var blinker: OverlayBlinker? = null

    init {
        val cameraController = ek3(context)
        this.cameraController = cameraController

        // Bind the controller to the given lifecycle owner
        xr1.a()
        cameraController.v = lifecycleOwner
        cameraController.d(null)

        previewView?.setController(cameraController)

        ProcessCameraProvider.getInstance(context).addListener(
            ZoomGestureRunnable(this),
            qx0.d(context)
        )

        // The handler exists only when a capture overlay is given; capturePhoto posts its delayed
        // task through it, and release clears it.
        if (captureOverlay != null) {
            handler = Handler(Looper.getMainLooper())
        }
    }

    /**
     * Posts Pair(0, uri) to captureResponse on success and Pair(1, null) on failure. Once release
     * has run, no capture starts and nothing is posted.
     */
    fun capturePhoto(
        imageFile: File,
        captureResponse: EventLiveData<Pair<Int, Uri?>>,
    ) {
        val metadata = hx2.k()
        metadata.a = false
        metadata.b = true

        hx2.n.a(imageFile)
        val outputFileOptions = hx2.n(imageFile, metadata)

        // Hides the preview behind the overlay; the task posted 100 ms later is passed
        // View.VISIBLE.
        captureOverlay?.apply {
            visibility = View.VISIBLE
            previewView?.visibility = View.INVISIBLE
            this@CameraCaptureController.handler?.postDelayed(ViewVisibilityRunnable(View.VISIBLE, this@CameraCaptureController), 100L)
        }

        val controller = cameraController
        if (controller != null) {
            val callback = object : hx2.m {
                override fun b(outputFileResults: hx2.o) {
                    // Falls back to the requested file's Uri when the result carries none.
                    val savedUri: Uri = outputFileResults.a ?: Uri.fromFile(imageFile)
                    ResourceUtils2.log("CameraXPreview", "Photo capture succeeded: $savedUri")
                    // Registers the saved file with the media scanner, with the MIME type taken
                    // from the file's extension.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(ll3.f(savedUri).absolutePath),
                        arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(l22.e(ll3.f(savedUri)))),
                        PhotoScanCompletedListener()
                    )
                    captureResponse.i(Pair(0, savedUri))
                }

                override fun a(exception: rx2) {
                    CrashLogger.getInstance().logException("Photo capture failed: " + exception.message, exception)
                    captureResponse.i(Pair(1, null))
                }
            }
            // Both checks must pass before capture: a bound camera, and bit value 1 set in b_3.
            xr1.a()
            qj1.f("Camera not initialized.", controller.i != null)
            xr1.a()
            qj1.f("ImageCapture disabled.", (controller.b_3 and 1) != 0)
            // Fill in the output metadata from the selected camera when it was not set yet
            val cameraSelector = controller.a_4
            if (cameraSelector.c() != null) {
                val outputMetadata = outputFileOptions.b
                // b marks a as already chosen; a is set from whether the selector reports 0 only
                // when it was not.
                if (!outputMetadata.b) {
                    outputMetadata.a = cameraSelector.c() == 0
                    outputMetadata.b = true
                }
            }
            controller.d.D(outputFileOptions, executor, callback)
        }
    }


    @SuppressLint("UnsafeOptInUsageError")
    fun captureVideo(
        videoFile: File,
        captureResponse: EventLiveData<Pair<Int, Uri?>>,
    ) {
        // Only one recording at a time: a call while g is set throws instead of starting another.
        val currentController = cameraController
        val isRecording = if (currentController != null) {
            xr1.a()
            currentController.g.get()
        } else {
            false
        }
        if (isRecording) {
            throw Exception("Already Recording!")
        }

        // Build the output options for the recording
        val requestBuilder = cq.a()
        // Throws when pp4.a has no metadata rather than recording without it.
        val metadata = pp4.a ?: throw NullPointerException("Null metadata")
        requestBuilder.b = metadata
        requestBuilder.a = videoFile
        val request = cq(requestBuilder.a, requestBuilder.b)

        val controller = cameraController
        if (controller != null) {
            val callback = object : mm4 {
                override fun a(outputFileResults: dq) {
                    val savedUri: Uri = outputFileResults.a ?: Uri.fromFile(videoFile)
                    ResourceUtils2.log("CameraXPreview", "Video capture succeeded: $savedUri")
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(ll3.f(savedUri).absolutePath),
                        arrayOf(
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(l22.e(ll3.f(savedUri)))
                        ),
                        VideoScanCompletedListener()
                    )
                    captureResponse.i(Pair(0, savedUri))
                }

                override fun b(message: String, cause: Throwable?) {
                    CrashLogger.getInstance().logException(
                        "Video capture failed: ${cause?.message}",
                        Exception(message, cause)
                    )
                    captureResponse.i(Pair(1, null))
                }
            }
            xr1.a()
            qj1.f("Camera not initialized.", controller.i != null)
            xr1.a()
            // Bit value 4 of b_3 gates video, as bit value 1 gates images in capturePhoto.
            qj1.f("VideoCapture disabled.", (controller.b_3 and 4) != 0)
            val outputFile = request.b
            if (outputFile == null) {
                qj1.f(null, false)
                throw NullPointerException()
            }
            val fileOptionsBuilder = bc7.g.a(Objects.requireNonNull(outputFile))
            val videoMetadata = bc7.e()
            videoMetadata.a = request.g.a()
            val fileOptions = bc7.g(
                fileOptionsBuilder.a,
                null,
                fileOptionsBuilder.b,
                fileOptionsBuilder.c,
                fileOptionsBuilder.d,
                videoMetadata
            )
            val savedCallback = vd0(controller, callback)
            controller.f.C(fileOptions, executor, savedCallback)
            // Set only after C returns, so a throw from C leaves the flag clear and a later call
            // can start again.
            controller.g.set(true)
        }
    }

    /**
     * After this the controller is null, so capture calls start nothing; pending posts on the
     * handler are dropped.
     */
    fun release() {
        executor.shutdown()
        this.blinker = null
        handler?.removeCallbacksAndMessages(null)
        this.handler = null
        this.cameraController = null
    }

    /**
     * Each run shows the green or red overlay depending on green, then posts blinkTask 500 ms
     * later on its own main-thread handler.
     */
    private inner class OverlayBlinker : Runnable {
        var green: Boolean = false
        private val h = Handler(Looper.getMainLooper())
        private val blinkTask = MultiTaskRunnable3(2, this@CameraCaptureController)

        override fun run() {
            if (green) {
                overlayImage?.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.camera_overlay_green))
            } else {
                overlayImage?.setImageDrawable(ResourceUtils2.getDrawable(R.drawable.camera_overlay_red))
            }

            h.postDelayed(blinkTask, 500L)
        }
    }

    // --- Flash Mode Control ---
    fun setFlashMode(flashMode: Int) {
        // Does nothing once released.
        val controller = cameraController
        if (controller != null) {
            xr1.a()
            val imageCapture = controller.d
            // Only 0, 1 and 2 are accepted; anything else throws before the lock is taken.
            if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                throw IllegalArgumentException("Invalid flash mode: $flashMode")
            }
            // r is written and E() called under the q lock so both happen together.
            synchronized(imageCapture.q) {
                imageCapture.r = flashMode
                imageCapture.E()
            }
        }
    }

}
