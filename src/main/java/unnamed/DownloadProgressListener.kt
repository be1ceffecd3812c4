/*
 * Pushes a download percentage into the activity's progress bar and percent label, so 42 shows as
 * "42 %".
 */
package unnamed

import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity
import kotlin.jvm.internal.Lambda

class DownloadProgressListener(
    @JvmField val activity: DownloadApkActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(percent: Int) {
        activity.binding.progress.progress = percent
        activity.binding.downloadPercent.text = "$percent %"
    }
}
