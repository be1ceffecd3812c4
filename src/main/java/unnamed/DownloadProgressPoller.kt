/*
 * Polls one DownloadManager entry in a loop, turning its status into a percentage posted to
 * currentIndex and a final state posted to items. The loop reads and writes the view model's
 * isPaused, lastUpdateTime, items and currentIndex. Setting isPaused from elsewhere ends the loop
 * at the start of the next pass. Every exit after that check also sets isPaused to true. postValue
 * is used throughout, so the loop can run off the main thread.
 */
package unnamed

import android.app.DownloadManager
import com.calvizo.storeob.R

/** Polls the download until it completes or fails, posting progress and state on every pass. */
fun TimerViewModel.pollDownloadProgress(downloadManager: DownloadManager, downloadId: Long) {
    while (true) {
        if (isPaused) return
        try {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            // No row for the id means the download is gone or unknown, so this is reported as a
            // generic error.
            if (cursor.moveToFirst()) {
                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    // Paused and pending downloads only close the cursor and poll again.
                    DownloadManager.STATUS_PAUSED -> {
                        cursor.close()
                    }
                    DownloadManager.STATUS_FAILED -> {
                        isPaused = true
                        val reason = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        items.postValue(UiState.Error(reason))
                        cursor.close()
                        return
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        items.postValue(UiState.Empty)
                        // Success pins progress at 100 even if the last running pass reported
                        // less.
                        lastUpdateTime = 100L
                        isPaused = true
                        cursor.close()
                        currentIndex.postValue(lastUpdateTime.toInt())
                        return
                    }
                    DownloadManager.STATUS_PENDING -> {
                        cursor.close()
                    }
                    DownloadManager.STATUS_RUNNING -> {
                        val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        // This guard avoids dividing by a zero or negative total.
                        if (totalBytes > 0L) {
                            val loaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            // Multiplying before dividing keeps integer precision: 2,500,000 of
                            // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                            lastUpdateTime = (loaded * 100L) / totalBytes
                            currentIndex.postValue(lastUpdateTime.toInt())
                        }
                        cursor.close()
                    }
                    else -> {
                        cursor.close()
                    }
                }
            } else {
                isPaused = true
                cursor.close()
                items.postValue(UiState.Error(ResourceUtils.getString(R.string.something_went_wrong_generic)))
                return
            }
        } catch (err: Exception) {
            isPaused = true
            items.postValue(UiState.Error(err.message))
            return
        }
    }
}
