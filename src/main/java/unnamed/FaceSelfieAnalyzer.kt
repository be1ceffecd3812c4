package unnamed

import android.media.Image
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment

class FaceSelfieAnalyzer(private val fragment: FaceSelfieFragment) : hw2.a {

    /**
     * Runs the brightness filter only when enabled, then face detection on the frame; frames
     * without an image are skipped.
     */
    override fun c(imageProxy: oy2) {
        val i = FaceSelfieFragment.ZERO_INT
        if (fragment.filterConfig?.darkOrBrightFilterEnabled == true) {
            fragment.cameraFilter.value?.analyze(imageProxy)
        }
        val image: Image? = imageProxy.Y0()
        if (image != null) {
            val faceImage = ca3.a(image, imageProxy.G0().d())
            val task = w95.g(fragment.faceDetectorOptions.value).b(faceImage)
            val resultHandler = FaceSelfieFragment.FaceDetectionResultHandler(fragment, faceImage)
            val successListener = CallbackAdapter2(resultHandler)
            val executor = rg6.a
            task.g(executor, successListener)
            task.a(executor, FaceDetectionFailureListener())
            task.e(executor, TaskCancelListener())
            // The completion listener receives the frame, whatever the detection outcome.
            task.b(FaceSelfieCompleteListener(imageProxy))
        }
    }
}
