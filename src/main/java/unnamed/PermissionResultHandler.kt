package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.data.button.ButtonData

class PermissionResultHandler(
    private val activity: SelectMediaActivity,
    launcher: RegisteredLauncher,
    private val manageAccessHelper: MediaType2
) : Function1<ButtonData?, Unit> {

    /**
     * Unchecked cast: a launcher taking anything other than a String array fails only when it is
     * launched.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher: ActivityResultLauncher2<Array<String>> =
        launcher as ActivityResultLauncher2<Array<String>>

    override fun invoke(data: ButtonData?): Unit {
        // Null data, or an id other than these two, does nothing.
        when (data?.identificationData?.id) {
            "MANAGE_ACCESS" -> MediaPermissionHelper.requestPermissions(
                permissionLauncher,
                manageAccessHelper
            )
            "SETTINGS" -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A "package" URI with this app's name opens this app's own details page in system
                // settings.
                this.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(this)
            }
        }
        return Unit
    }
}
