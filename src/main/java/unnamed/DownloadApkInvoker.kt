/*
 * Wraps DownloadApkActivity.cancelAndGoBack as a no-argument function so it can be passed as a
 * callback.
 */
package unnamed

import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity

class DownloadApkInvoker(private val activity: DownloadApkActivity) : Function0<Unit> {
    override fun invoke() {
        activity.cancelAndGoBack()
    }
}
