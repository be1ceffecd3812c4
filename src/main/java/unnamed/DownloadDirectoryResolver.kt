package unnamed

import android.os.Environment
import com.zomato.driver.core.downloadapk.model.AppDownload
import java.io.File

/**
 * Writes a download directory path into download.downloadDir.
 */
class DownloadDirectoryResolver(private val download: AppDownload) {
    /*
    Tries the public downloads directory first, then the public documents directory,
    then the app's OBB directory, then the first external media directory.
    If none of these is available, a directory is created under the app's files directory.
    */
    fun resolve() {
        val context = WorkManagerSetup.getAppContext()
        var dir: File? = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        if (dir == null) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            if (dir == null) {
                dir = context.obbDir
                if (dir == null) {
                    val possibleDirs = context.externalMediaDirs
                    // first() throws NoSuchElementException on an empty array. A null first entry
                    // falls through to filesDir.
                    dir = possibleDirs.first()
                    if (dir == null) {
                        dir = context.filesDir?.let { File(it, "AppDownloads") }
                        // Only the last fallback is created. The mkdirs result is ignored.
                        dir?.mkdirs()
                    }
                }
            }
        }

        // An empty path leaves downloadDir unchanged.
        if (dir?.path != "")
            download.downloadDir = dir?.path.toString()
    }
}
