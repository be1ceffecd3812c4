package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * The media picker's manage-access button: asks again for the media permissions of the picker's
 * media type, so that a partial grant can be widened.
 */
class ManageAccessClickListener(val activity: SelectMediaActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        MediaPermissionHelper.requestPermissions(activity.permissionLauncher, activity.mediaType)
    }
}
