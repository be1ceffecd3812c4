package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat

/**
 * The buttons of the dialog that [PermissionHelper] shows after [permission] was denied: the
 * positive one asks again, or opens this app's settings page when the system no longer asks.
 */
class PermissionRationaleAction(val permission: String, val color: Int, val activity: Activity) :
    AlertDialog2.OnDialogButtonClickListener {
    var requestCode = 0
    var openSettings = false

    override fun onPositiveButtonClick(dialog: AlertDialog2?) {
        dialog?.dismiss()
        if (openSettings) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    override fun onNegativeButtonClick(dialog: AlertDialog2?) {
        dialog?.dismiss()
    }
}
