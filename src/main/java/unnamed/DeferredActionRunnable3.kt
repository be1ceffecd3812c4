package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.exoplayer2.ui.PlayerControlView
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import java.util.zip.ZipInputStream

class DeferredActionRunnable3(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as ResourceOwner
                // Clearing pendingResult under owner.lock before delivering means a second run
                // finds nothing and delivers nothing again.
                synchronized(owner.lock) {
                    owner.pending = null
                    val staged = owner.pendingResult
                    if (staged != null) {
                        owner.pendingResult = null
                        owner.deliver(staged)
                    }
                }
            }
            1 -> LottieCompositionFactory.m(target as ZipInputStream)
            2 -> (target as PlayerControlView).b()
            3 -> {
                val activity = target as FullPageAnimationActivity
                // Skips finish when the activity is already finishing or destroyed.
                if (!(activity.isFinishing or activity.isDestroyed)) {
                    activity.finish()
                }
            }
            else -> OverflowPagerIndicatorV2.applyCornerBackground(target as OverflowPagerIndicatorV2)
        }
    }
}
