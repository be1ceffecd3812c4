/*
 * Reports whether the system downloads provider is disabled by reading its enabled state from the
 * package manager. Any of the three disabled states gives true, and every other readable state
 * gives false. When the state cannot be read, the lookup is repeated; if that also fails, the
 * installed system package names are sent as an analytics event from a background coroutine, and
 * the function still returns false.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun isDownloadManagerDisabled(): Boolean {
    try {
        val state =
                WorkManagerSetup.getAppContext()
                        .packageManager
                        .getApplicationEnabledSetting("com.android.providers.downloads")
        return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
    } catch (e: Throwable) {
        // Fall back to the downloads provider lookup below
    }
    // Reached only after the first lookup threw; its result is ignored and only a second failure
    // matters.
    try {
        WorkManagerSetup.getAppContext()
                .packageManager
                .getApplicationEnabledSetting("com.android.providers.downloads")
    } catch (e: Throwable) {
        // Report the installed system packages
        CoroutineScope(Dispatchers.IO).launch {
            val sysApps = arrayListOf<String>()
            val apps =
                    WorkManagerSetup.getAppContext()
                            .packageManager
                            .getInstalledApplications(PackageManager.GET_META_DATA)
            for (app in apps) {
                if (app.flags and ApplicationInfo.FLAG_SYSTEM == 1) {
                    sysApps.add(app.packageName)
                }
            }
            AnalyticsEvents()
                    .trackEvent(
                            AnalyticsEventType.DOWNLOAD_MANAGER_PACKAGE_EXCEPTION,
                            hashMapOf("event_value" to sysApps.toString())
                    )
        }
    }
    return false
}
