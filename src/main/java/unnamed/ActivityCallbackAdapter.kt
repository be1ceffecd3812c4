package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

/**
 * The grant-permission button of the media picker: asks for the media permissions again (its
 * library-internal halves are in ActivityCallbackAdapterLibraryInternals).
 */
class ActivityCallbackAdapter(private val owner: Any) : OnButtonClickListener {

    override fun onClick(v: View) {
        val activity = owner as SelectMediaActivity
        MediaPermissionHelper.getPermissionState(
            activity,
            activity.permissionLauncher,
            false,
            activity.mediaType
        )
    }
}
