/*
 * Runnable that, when run, forwards an image-capture failure to the camera view's interaction
 * listener; it does nothing if that listener is null.
 */
package unnamed

import androidx.camera.core.ImageCaptureException
import com.zomato.driver.zriderselfie.ui.SelfieCameraView

public class SelfieErrorDispatcher(
    val cameraView: SelfieCameraView,
    val exception: ImageCaptureException
) : Runnable {
    override fun run() {
        cameraView.interactionListener?.onCaptureError(exception)
    }
}
