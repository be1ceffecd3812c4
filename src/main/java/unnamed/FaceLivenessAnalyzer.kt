/*
 * Checks each camera frame for a face and hands the outcome on for liveness handling. The two
 * local models are loaded on the first frames, and the local face detector then runs on the
 * converted frame bytes. When it finds a box, the result records whether that box lies in the
 * central area of the frame. The same frame then goes to ML Kit face detection, whose faces are
 * attached to the local result on the main thread. A completion listener built with this analyzer
 * and that result takes over from there, while every failure path closes the frame and reports to
 * the listener.
 */
package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieDetectionListener

class FaceLivenessAnalyzer(context: Context, recognitionListener: FaceSelfieDetectionListener) : ImageAnalysis.Analyzer {
    /**
     * Stays false until both models return 0 from loadModel, and loading is tried again on every
     * frame until then.
     */
    @JvmField
    var modelsLoaded: Boolean = false
    @JvmField
    val listener: LivenessDetectionCallback = recognitionListener
    @JvmField
    val detector = LivenessDetector(context)

    /**
     * The options are built once, on first use, but a detection client is still requested with
     * them on each frame.
     */
    @JvmField
    val lazyProcessor: Lazy<FaceDetectorOptions> = lazy { FaceDetectorOptions.Builder().build() }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        try {
            if (!modelsLoaded) {
                val assetContext = detector.context
                // Both loads must return 0. Because of &&, the live model is not loaded at all
                // when the face model load fails.
                modelsLoaded = detector.faceDetector.loadModel(assetContext.assets) == 0 &&
                    detector.liveDetector.loadModel(assetContext.assets) == 0
            }
            val mediaImage = imageProxy.image
            if (modelsLoaded && mediaImage != null) {
                val inputImage = YuvImageConverter.toBytes(imageProxy)
                val detectFace = detector.detectFace(mediaImage.width, mediaImage.height, inputImage)
                val detectedFace = detectFace.faceBox
                // The visibility flag and image dimensions are only set when the local detector
                // returned a box.
                detectedFace?.let { result ->
                    val boundingBox =
                        Rect(result.left, result.top, result.right, result.bottom)
                    // The longer side is always treated as the vertical extent and the shorter
                    // side as the horizontal one, whatever the frame's orientation, so a 640x480
                    // frame gives 640 and 480.
                    val rotation: Int = Math.max(mediaImage.width, mediaImage.height)
                    val displayWidth: Int = Math.min(mediaImage.height, mediaImage.width)
                    // The face counts as fully visible only inside the central 80% of the frame on both axes.
                    val topWithinBorder = boundingBox.top >= rotation.toDouble() * 0.1
                    // For a 640x480 frame, the box needs top >= 64, bottom <= 576, left >= 48 and
                    // right <= 432.
                    val bottomWithinBorder = boundingBox.bottom <= rotation.toDouble() * 0.9
                    val leftWithinBorder = boundingBox.left >= displayWidth.toDouble() * 0.1
                    val rightWithinBorder = boundingBox.right <= displayWidth.toDouble() * 0.9
                    val faceCenteredInFrame = topWithinBorder && bottomWithinBorder && leftWithinBorder && rightWithinBorder
                    // Stores on the result the same long-side height and short-side width that the
                    // border check used.
                    detectFace.imageHeight = Math.max(mediaImage.width, mediaImage.height)
                    detectFace.imageWidth = Math.min(mediaImage.height, mediaImage.width)
                    detectFace.isCompleteFaceVisible = faceCenteredInFrame
                }
                val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                val processor = FaceDetection.getClient(lazyProcessor.value)
                val result = processor.process(image)
                // The success, failure and cancel callbacks run on the main thread, while the
                // complete listener is added without an executor.
                result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { faces ->
                    detectFace.listOfFaces = faces
                })
                result.addOnFailureListener(TaskExecutors.MAIN_THREAD, FaceDetectionFailureListener())
                result.addOnCanceledListener(TaskExecutors.MAIN_THREAD, TaskCancelListener())
                result.addOnCompleteListener(DetectionResultCompleteListener(this, detectFace))
                return
            }
            // Reached only when a model failed to load or the frame has no image. When both hold,
            // the null image is the one reported.
            if (mediaImage == null) {
                imageProxy.close()
                listener.onFailure(Exception("Image is null"))
                return
            }
            if (!modelsLoaded) {
                imageProxy.close()
                listener.onFailure(Exception("LiveFace Detection not prepared"))
            }
        } catch (e: Exception) {
            // An exception from model loading, byte conversion or the detection setup also closes
            // the frame and goes to the listener.
            imageProxy.close()
            listener.onFailure(e)
        }
    }
}
