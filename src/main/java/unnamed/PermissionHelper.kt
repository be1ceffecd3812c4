package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.calvizo.storeob.R

/**
 * What a screen shows after a permission request came back denied.
 */
object PermissionHelper {
    /**
     * While the system still lets the app ask, the dialog asks again under [requestCode];
     * once the user has told it not to ask again, it offers the app's settings page instead.
     */
    @JvmStatic
    fun onPermissionDenied(action: PermissionRationaleAction, activity: Activity, requestCode: Int) {
        action.requestCode = requestCode
        action.openSettings = !ActivityCompat.shouldShowRequestPermissionRationale(activity, action.permission)
        val builder = AlertDialog2.Builder(activity)
        builder.message = ResourceUtils.getString(R.string.permission_not_granted)
        builder.positiveText = ResourceUtils.getString(
            if (action.openSettings) R.string.permission_dialog_primary_button_is_denied else R.string.grant_permission
        )
        builder.negativeText = ResourceUtils.getString(R.string.permission_dialog_secondary_button)
        builder.positiveColor = action.color
        builder.negativeColor = action.color
        builder.listener = action
        builder.show()
    }
}
