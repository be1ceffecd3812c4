/*
 * When invoked, opens the system app-details settings screen for the activity's own package
 * through its permissionLauncher, so the outcome returns to that launcher.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity

class DownloadApkSettingsFunction(private val downloadApkActivity: DownloadApkActivity) : Function0<Unit> {

    override fun invoke() {
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", downloadApkActivity.packageName, null)
        )
        downloadApkActivity.permissionLauncher.launch(intent)
    }
}
