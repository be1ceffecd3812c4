/*
 * Checks for and starts the Storeops APK download through Android's DownloadManager.
 * isStoreopsApkDownloaded looks for Storeops.apk in the download's directory, and downloadApk
 * checks it first, so an existing file is never fetched again. The file name must stay the same in
 * both places for that check to match.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.zomato.driver.core.downloadapk.model.AppDownload
import java.io.File

object StoreopsApkHelper {

    /**
     * Read from RemoteConfig once, when the object is first used, with surrounding whitespace
     * trimmed.
     */
    val storeApkDownloadUrl: String =
        RemoteConfig.getInstance().getString("store_apk_download_url").trim()

    fun isStoreopsApkDownloaded(appDownload: AppDownload?): Boolean {

        // A null download counts as not downloaded.
        if (appDownload == null) return false

        val apkDir = appDownload.downloadDir

        if (File("$apkDir/Storeops.apk").exists()) {
            return true
        }

        return false
    }

    /**
     * Starts the APK's download with the system DownloadManager into the download's downloadDir
     * (DownloadDirectoryResolver). An APK already there, or a missing URL, starts nothing.
     */
    fun downloadApk(appDownload: AppDownload) {
        val context = WorkManagerSetup.getAppContext()
        if (isStoreopsApkDownloaded(appDownload)) return
        val url = appDownload.getDownloadUrl()
        if (url.isNullOrEmpty()) return
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDescription("Downloading")
            .setDestinationUri(Uri.fromFile(File(appDownload.downloadDir, "Storeops.apk")))
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
