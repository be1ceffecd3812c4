/*
 * When shown, it opens the system app-details settings screen for this app's package, then closes
 * the permission activity as cancelled; hiding does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zomato.driver.core.files.permissions.activity.PermissionActivity

class AppSettingsNavigator(private val activity:PermissionActivity) : StateCallback {
    override fun onShow() {
        activity.run {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package",
                AppContextHolder.getContext().packageName,null)
            intent.data = uri
            startActivity(intent)
            // The result is set before finish so the activity's caller receives RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onHide() {

    }

}
