package unnamed

import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

/**
 * Switches between photo and video modes. Any exception is logged and shown as a toast instead of
 * propagating.
 */
class CameraModeSwitcher(
    private val activity: CameraActivity,
) : (MediaType) -> Unit {
    override fun invoke(mode: MediaType) {
        try {
            if (mode == MediaType.PHOTO) {
                val controller = activity.cameraController?.cameraController
                if (controller != null) {
                    ThreadChecks.checkMainThread()
                    val previousUseCases = controller.enabledUseCases
                    // Photo uses mask 3. An unchanged mask skips reconfiguration and the camera
                    // restart.
                    if (previousUseCases != 3) {
                        controller.enabledUseCases = 3
                        ThreadChecks.checkMainThread()
                        // Stop an active recording when flag 4 is not set in the new mask
                        if ((controller.enabledUseCases and 4) == 0) {
                            ThreadChecks.checkMainThread()
                            if (controller.videoIsRecording.get()) {
                                controller.videoCapture.stopRecording()
                            }
                        }
                        // The previous mask is handed to UseCaseRollback along with the
                        // controller.
                        controller.restartCamera(UseCaseRollback(controller, previousUseCases))
                    }
                }
                // Button styling runs even when no controller exists, so the UI follows the
                // requested mode.
                activity.applyToggleStyle(true, activity.photoButton)
                activity.applyToggleStyle(false, activity.videoButton)
                activity.cameraButton?.background = CommonUtils.getDrawable(R.drawable.button_camera)
                activity.bindCameraButton(mode)
            } else {
                // Without video permissions nothing changes, and the photo styling stays in place.
                if (CameraPermissions.hasVideoPermissions(activity)) {
                    val controller = activity.cameraController?.cameraController
                    if (controller != null) {
                        ThreadChecks.checkMainThread()
                        val previousUseCases = controller.enabledUseCases
                        if (previousUseCases != 4) {
                            controller.enabledUseCases = 4
                            ThreadChecks.checkMainThread()
                            // Stop an active recording when flag 4 is not set in the new mask
                            if ((controller.enabledUseCases and 4) == 0) {
                                ThreadChecks.checkMainThread()
                                if (controller.videoIsRecording.get()) {
                                    controller.videoCapture.stopRecording()
                                }
                            }
                            controller.restartCamera(UseCaseRollback(controller, previousUseCases))
                        }
                    }
                    activity.applyToggleStyle(false, activity.photoButton)
                    activity.applyToggleStyle(true, activity.videoButton)
                    activity.cameraButton?.background = CommonUtils.getDrawable(R.drawable.button_camera_red)
                    activity.bindCameraButton(mode)
                }
            }
        } catch (e: Exception) {
            CommonUtils.logException(e)
            showToastIfActive(activity, CommonUtils.getString(R.string.unable_to_switch))
        }
    }
}
