package unnamed

import com.google.android.gms.tasks.OnFailureListener

/** A frame whose face detection failed is only logged; the next frame is detected anew. */
class FaceDetectionFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        ResourceUtils.logException(e)
    }
}
