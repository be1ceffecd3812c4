package unnamed

import com.zomato.driver.core.downloadapk.model.AppDownload
import java.io.File

object StoreopsApkHelper {

    /**
     * Read once, on first use of this object, so later config changes are not seen.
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

}
