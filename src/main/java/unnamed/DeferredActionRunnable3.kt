/*
 * Runs one deferred action picked by kind: kind 3 finishes a full-page animation activity, and
 * every other kind applies the corner background to an overflow pager indicator.
 */
package unnamed

import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2

class DeferredActionRunnable3(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0-2 (library internals) are in DeferredActionRunnable3LibraryInternals.
            3 -> {
                val activity = target as FullPageAnimationActivity
                // Finish only runs while the activity is neither finishing nor destroyed.
                if (!(activity.isFinishing or activity.isDestroyed)) {
                    activity.finish()
                }
            }
            else -> OverflowPagerIndicatorV2.applyCornerBackground(target as OverflowPagerIndicatorV2)
        }
    }
}
