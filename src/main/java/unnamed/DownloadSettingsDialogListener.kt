package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

class DownloadSettingsDialogListener(
    private val activity: Activity
) : AlertDialog2.OnDialogButtonClickListener {
    /**
     * Does nothing, so a negative click leaves dismissal to the dialog.
     */
    override fun onNegativeButtonClick(dialog: AlertDialog2?) {
    }

    override fun onPositiveButtonClick(dialog: AlertDialog2?) {
        val activityLocal = activity
        // The dialog is dismissed before the settings screen is launched.
        dialog?.dismiss()

        try {
            // Open the app details screen of the system downloads provider
            val downloadsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The details screen expects a package-scheme URI naming the app.
                data = Uri.parse("package:com.android.providers.downloads")
            }
            activityLocal.startActivity(downloadsIntent)
        } catch (e: ActivityNotFoundException) {
            // Fall back to the applications list, which needs no package
            EventLoggerUtils.logger?.onError(e)
            // The error is logged before the applications list is opened without a package URI.
            val settingsIntent = Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            try {
                activityLocal.startActivity(settingsIntent)
            } catch (e2: ActivityNotFoundException) {
                EventLoggerUtils.logger?.onError(e2)
            }
        }
    }
}
