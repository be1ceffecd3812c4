package unnamed

import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator

/**
 * Kind 0 of DispatchRunnable6, moved here unchanged: a corner background on an
 * AnimatedDotDashPagerIndicator, which has no applyCornerBackground (its attachTo rounds its
 * background itself). No app file posts it; it stays left out (see README).
 */
class DispatchRunnable6Internals(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AnimatedDotDashPagerIndicator.applyCornerBackground(target as AnimatedDotDashPagerIndicator)
        }
    }
}
