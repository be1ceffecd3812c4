/*
 * Handles the result of a launched app download for the fragment: success marks the app downloaded
 * and advances step tracking, and one failure code logs the download URL.
 */
package unnamed

import androidx.activity.result.ActivityResult
import com.zomato.driver.zriderob.ui.onboardingComplete.DownloadAppV2Fragment

class DownloadAppResultCallback(private val fragment: DownloadAppV2Fragment) : SuccessCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK.
        if (result.resultCode == -1) {
            fragment.installStatus = AppStatus.DOWNLOADED
            fragment.trackStep()
        } else {
            // Any other non-OK code, such as 0 for a cancel, is dropped with no tracking.
            if (result.resultCode == 2022) {
                fragment.analyticsTracker.trackEvent(AnalyticsEventType.PRIMARY_APP_DOWNLOAD_FAILURE,
                    MapUtils.mapOfPairs(Pair("event_value", fragment.appDownload?.getDownloadUrl())))
            }
        }
    }
}
