/*
 * Dialog button handler that opens the system app-details settings screen for the downloads
 * provider package, so the user can act on that app from there.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity

class DownloadApkSettingsClickListener(val activity: DownloadApkActivity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // startActivity throws ActivityNotFoundException when no activity resolves the intent,
        // which routes control to the fallback below.
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + "com.android.providers.downloads")
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the list of all applications
            activity.startActivity(Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
        }
    }
}
