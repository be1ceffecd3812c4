/*
 * Handles the system's download-complete broadcast for a single download whose id is kept in
 * shared preferences. It can hand a share intent for the file to the callback and then reports
 * that it has finished. Both stored values are reset once a matching broadcast arrives, so a
 * repeated broadcast for the same id is ignored.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver(val callback: Callback) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Check if the broadcast intent is for the download completion
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // Defaults differ on purpose: a missing extra gives -1 and a missing preference gives -2,
        // so absent values never match.
        val downloadId = UniqueHashPrefs.preferences?.getLong("download_manager_id", -2L) ?: -2L
        // The share flag is read here, before the reset below sets it to false.
        val doShare = UniqueHashPrefs.preferences?.getBoolean("share_downloaded_media", true) ?: true
        if (id != null && id == downloadId) {
            val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE).let {
                if (it is DownloadManager) it else null
            }
            synchronized(UniqueHashPrefs::class.java) {
                // Resets the stored id to the -2 sentinel, so any later broadcast for this
                // download fails the id check.
                UniqueHashPrefs.preferences?.edit()?.putLong("download_manager_id", -2L)?.apply()
            }
            UniqueHashPrefs.putBoolean("share_downloaded_media", false)
            if (doShare) {
                // dm is null when the service is missing or has another type, and the share then
                // carries a null stream.
                val uri = dm?.getUriForDownloadedFile(id)
                val intent: Intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.setType("application/pdf")
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                callback.onShare(intent)
            }
            // Runs on every matching broadcast, whether or not a share was sent.
            callback.onFinished()

        }
    }

    interface Callback {
        fun onShare(intent: Intent?)
        fun onFinished()
    }

}
