/*
 * Acts on a tapped button according to its id. MANAGE_ACCESS requests media permissions through
 * the stored launcher and helper, while SETTINGS opens the system details screen for this app.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.data.button.ButtonData

class PermissionResultHandler(
    private val activity: SelectMediaActivity,
    launcher: ResultLauncher,
    private val manageAccessHelper: MediaType2
) : Function1<ButtonData?, Unit> {

    private val permissionLauncher: ActivityResultLauncher2 = launcher

    override fun invoke(data: ButtonData?): Unit {
        // A null button, or a button with any other id, does nothing.
        when (data?.id) {
            "MANAGE_ACCESS" -> MediaPermissionHelper.requestPermissions(
                permissionLauncher,
                manageAccessHelper
            )
            "SETTINGS" -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Using the package scheme with the activity's own package name points the
                // settings screen at this app.
                this.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(this)
            }
        }
        return Unit
    }
}
