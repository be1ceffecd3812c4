/*
 * Reacts to download UI states for an activity. On Empty it logs a download-complete event with
 * the URL and the elapsed seconds, then returns result -1 (Activity.RESULT_OK) and finishes. On
 * Error it cancels the download, and it ignores other states.
 */
package unnamed

import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity

class DownloadApkStateHandler(
    val activity: DownloadApkActivity
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        if (state == UiState.Empty) {
            val tracker = activity.tracker
            val downloadUrl = activity.appDownload?.getDownloadUrl()
            // Whole seconds since downloadStartTime, truncated by integer division: 2500 ms gives
            // "2"? No, 2500 / 1000 gives "2", and 1999 ms gives "1".
            val downloadTime = ((System.currentTimeMillis() - activity.downloadStartTime) / 1000).toString()
            tracker.trackEvent(AnalyticsEventType.APP_DOWNLOAD_COMPLETE, mapOf(
                Pair("url", downloadUrl),
                Pair("event_value", "download time: $downloadTime")
            ))
            activity.setResult(-1)
            activity.finish()
        } else if (state is UiState.Error) {
            activity.cancelDownload()
        }
    }
}
