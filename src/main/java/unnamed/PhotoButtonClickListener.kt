package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

/**
 * The camera screen's photo switch: puts the camera in photo mode.
 */
class PhotoButtonClickListener(val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel?.updateMode(MediaType.PHOTO)
    }
}
