/*
 * Runs one deferred action chosen by kind, after casting target to the type that action needs: 0
 * shuts down an OnboardingPresenter, 1 makes a list of views invisible, and any other value
 * launches a bottom sheet job.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

class BottomSheetRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val bc = target as OnboardingPresenter
                bc.workerThread.quitSafely()
                bc.releaseResources()
                if (bc.overlayView != null) {
                    bc.hideOverlay(true)
                }
            }
            1 -> {
                val list = target as ArrayList<View>
                TransitionUtils.setVisibilityAll(View.INVISIBLE, list)
            }
            else -> BaseGenericBottomSheet.launchJob(target as BaseGenericBottomSheet)
        }
    }
}
