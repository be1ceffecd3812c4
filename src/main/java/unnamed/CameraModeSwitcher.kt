/*
 * Switches a CameraActivity between photo and video capture. Each branch first sets the
 * controller's use cases, then restyles the photo and video toggles and the camera button
 * background, and then updates the camera button for the mode. Any exception is logged and a toast
 * is shown instead of letting it propagate.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

class CameraModeSwitcher(
    private val activity: CameraActivity,
) : (MediaType) -> Unit {
    override fun invoke(mode: MediaType) {
        try {
            // Any mode other than PHOTO takes the video path.
            if (mode == MediaType.PHOTO) {
                val controller = activity.cameraController?.cameraController
                // Photo uses mask 3. setEnabledUseCases stops an active recording when video is
                // no longer enabled, and restarts the camera only when the mask changes.
                controller?.setEnabledUseCases(3)
                activity.applyToggleStyle(true, activity.photoButton)
                activity.applyToggleStyle(false, activity.videoButton)
                activity.cameraButton?.background = ResourceUtils.getDrawable(R.drawable.button_camera)
                activity.updateCameraButton(mode)
            } else {
                // Without video permissions, nothing changes and no message is shown.
                if (CameraPermissions.hasVideoPermissions(activity)) {
                    val controller = activity.cameraController?.cameraController
                    controller?.setEnabledUseCases(4)
                    activity.applyToggleStyle(false, activity.photoButton)
                    activity.applyToggleStyle(true, activity.videoButton)
                    activity.cameraButton?.background = ResourceUtils.getDrawable(R.drawable.button_camera_red)
                    activity.updateCameraButton(mode)
                }
            }
        } catch (e: Exception) {
            ResourceUtils.logException(e)
            showToastIfActive(activity, ResourceUtils.getString(R.string.unable_to_switch))
        }
    }
}
