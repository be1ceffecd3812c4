/*
 * Sends each camera frame to the fragment's cameraFilter when filterConfig enables it. It then
 * sends the frame to ML Kit face detection. FaceListCallback turns a successful result into a
 * callback on the fragment, and the success, failure and cancel listeners run on the main thread.
 * The ImageProxy is not closed here while detection runs; it is handed to the completion listener.
 * A frame with no image closes its proxy at once.
 */
package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import android.media.Image
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment

class FaceSelfieAnalyzer(private val fragment: FaceSelfieFragment) : ImageAnalysis.Analyzer {

    override fun analyze(imageProxy: ImageProxy) {
        if (fragment.filterConfig?.darkOrBrightFilterEnabled == true) {
            fragment.cameraFilter?.analyze(imageProxy)
        }
        val image: Image? = imageProxy.image
        if (image != null) {
            // Passing rotationDegrees lets ML Kit treat the frame as upright.
            val faceImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            val task = FaceDetection.getClient(fragment.faceDetectorOptions).process(faceImage)
            val resultHandler = FaceSelfieFragment.FaceListCallback(fragment, faceImage)
            val successListener = OnSuccessListener(resultHandler)
            val executor = TaskExecutors.MAIN_THREAD
            task.addOnSuccessListener(executor, successListener)
            task.addOnFailureListener(executor, FaceDetectionFailureListener())
            task.addOnCanceledListener(executor, TaskCancelListener())
            // This listener is registered without an executor, so Tasks runs it on the main
            // thread.
            task.addOnCompleteListener(FaceSelfieCompleteListener(imageProxy))
        } else {
            // CameraX delivers no further frames until this proxy is closed.
            imageProxy.close()
        }
    }
}
