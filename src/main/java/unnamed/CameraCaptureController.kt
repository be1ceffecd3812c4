/*
 * Wraps a CameraX LifecycleCameraController that follows the given lifecycle owner and is shown in
 * the preview view, and saves photos or videos to files the caller supplies. Each capture reports
 * once through an EventLiveData as a pair: 0 with the saved Uri on success, or 1 with null on
 * failure. Capture callbacks run on a private single-thread executor, and each saved file is
 * passed to the media scanner. The recording in progress stays in `recording` until its finalize
 * event arrives or stopRecording runs. After release the controller is null, so later capture and
 * flash calls do nothing and post no result.
 */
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
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.video.AudioConfig
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import com.calvizo.storeob.R
import java.io.File
import java.util.concurrent.Executors

@Suppress("NewApi")
class CameraCaptureController(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView?,
    val overlayImage: ImageView?,
    val captureOverlay: ImageView?
) {
    /**
     * Capture and recording callbacks run here, one at a time and off the main thread.
     */
    val executor = Executors.newSingleThreadExecutor()
    var cameraController: LifecycleCameraController? = null
    /**
     * Created only when a capture overlay exists, so the delayed overlay step in capturePhoto runs
     * only then.
     */
    private var handler: Handler? = null
    /**
     * Only ever cleared here, by release.
     */
    var blinker: Blinker? = null

    /** The recording in progress, which stopRecording ends. */
    var recording: Recording? = null

    /** The controller under the name CameraActivity reads. */
    val controller: LifecycleCameraController? get() = cameraController

    /**
     * The order matters: the controller is created, bound to the lifecycle and attached to the
     * preview before the provider listener is added.
     */
    init {
        val cameraController = LifecycleCameraController(context)
        this.cameraController = cameraController

        // Bind the controller to the given lifecycle owner
        cameraController.bindToLifecycle(lifecycleOwner)

        previewView?.setController(cameraController)

        // ZoomGestureRunnable runs on the main thread once the camera provider future completes.
        ProcessCameraProvider.getInstance(context).addListener(
            ZoomGestureRunnable(this),
            ContextCompat.getMainExecutor(context)
        )

        if (captureOverlay != null) {
            handler = Handler(Looper.getMainLooper())
        }
    }

    /**
     * Shows the capture overlay and hides the preview, and posts ViewVisibilityRunnable to run 100
     * ms later. The picture is then taken with the result posted as (0, uri) or (1, null).
     */
    fun capturePhoto(
        imageFile: File,
        captureResponse: EventLiveData<Pair<Int, Uri?>>,
    ) {
        val metadata = ImageCapture.Metadata()
        // The saved image is not mirrored.
        metadata.isReversedHorizontal = false

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageFile).setMetadata(metadata).build()

        captureOverlay?.apply {
            visibility = View.VISIBLE
            previewView?.visibility = View.INVISIBLE
            this@CameraCaptureController.handler?.postDelayed(ViewVisibilityRunnable(View.VISIBLE, this@CameraCaptureController), 100L)
        }

        val controller = cameraController
        if (controller != null) {
            val callback = object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // CameraX may report no saved Uri, so the target file's Uri is used instead.
                    val savedUri: Uri = outputFileResults.savedUri ?: Uri.fromFile(imageFile)
                    ResourceUtils2.log("CameraXPreview", "Photo capture succeeded: $savedUri")
                    // toFile accepts only file-scheme Uris, and the MIME type comes from the
                    // extension, so "jpg" maps to "image/jpeg".
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(savedUri.toFile().absolutePath),
                        arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(savedUri.toFile().extension)),
                        null
                    )
                    captureResponse.postValue(Pair(0, savedUri))
                }

                override fun onError(exception: ImageCaptureException) {
                    ResourceUtils.logException(Exception("Photo capture failed: " + exception.message, exception))
                    captureResponse.postValue(Pair(1, null))
                }
            }
            controller.takePicture(outputFileOptions, executor, callback)
        }
    }


    @SuppressLint("UnsafeOptInUsageError")
    fun captureVideo(
        videoFile: File,
        captureResponse: EventLiveData<Pair<Int, Uri?>>,
    ) {
        // Only one recording at a time: a call while one is recording throws instead of starting
        // another.
        val currentController = cameraController
        // A missing controller counts as not recording, so the call falls through and records
        // nothing.
        val isRecording = currentController?.isRecording ?: false
        if (isRecording) {
            throw Exception("Already Recording!")
        }

        // Build the output options for the recording
        val fileOptions = FileOutputOptions.Builder(videoFile).build()

        val controller = cameraController
        if (controller != null) {
            // Only the Finalize event is handled, and it clears `recording` whether or not the
            // recording failed; start and status events are ignored.
            val callback = androidx.core.util.Consumer<VideoRecordEvent> { event ->
                if (event is VideoRecordEvent.Finalize) {
                    recording = null
                    if (!event.hasError()) {
                        val outputUri = event.outputResults.outputUri
                        // An output Uri of Uri.EMPTY means none was reported, so the file's own
                        // Uri stands in.
                        val savedUri: Uri = if (outputUri != Uri.EMPTY) outputUri else Uri.fromFile(videoFile)
                        ResourceUtils2.log("CameraXPreview", "Video capture succeeded: $savedUri")
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(savedUri.toFile().absolutePath),
                            arrayOf(
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(savedUri.toFile().extension)
                            ),
                            null
                        )
                        captureResponse.postValue(Pair(0, savedUri))
                    } else {
                        ResourceUtils.logException(
                            Exception("Video capture failed: ${event.cause?.message}", event.cause)
                        )
                        captureResponse.postValue(Pair(1, null))
                    }
                }
            }
            // Audio is enabled, and the returned handle is kept so that stopRecording can end it.
            recording = controller.startRecording(fileOptions, AudioConfig.create(true), executor, callback)
        }
    }

    /** Stops the recording in progress, if any; its result is posted as the recording ends. */
    fun stopRecording() {
        // Stopping leads to a Finalize event on the executor, and the result is posted from there,
        // after this method returns.
        recording?.stop()
        recording = null
    }

    /**
     * The executor shuts down, pending handler posts are dropped and the controller reference is
     * nulled, so later calls have no controller to act on.
     */
    fun release() {
        executor.shutdown()
        this.blinker = null
        handler?.removeCallbacksAndMessages(null)
        this.handler = null
        this.cameraController = null
    }

    /**
     * Each run shows the green or red overlay drawable, chosen by `green`. It then schedules
     * MultiTaskRunnable3 on its own main-thread handler 500 ms later.
     */
    inner class Blinker : Runnable {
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
        val controller = cameraController
        if (controller != null) {
            // Takes an ImageCapture flash-mode constant, which affects photos only; the call does
            // nothing once the controller is released.
            controller.imageCaptureFlashMode = flashMode
        }
    }

}
