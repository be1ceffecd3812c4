/*
 * Swipe handler for an aero bar item that only reacts to swipe distance. It reports no progress,
 * refuses swipe, revert and dismiss, and does nothing on start, end or cancel; onSwipe widens the
 * wrapper's reveal view once the distance passes the remove view's threshold.
 */
package unnamed

import com.zomato.android.zcommons.aerobar.V2AeroBarItemViewWrapper
import kotlin.math.abs

class AeroBarSwipeHandler(val itemViewWrapper: V2AeroBarItemViewWrapper) : ProtocolMarker {
    override fun getSwipeProgress(): Float = 0F

    override fun canSwipe(): Boolean = false

    override fun onSwipe(distance: Float): Boolean {
        val reachedLimit =
            itemViewWrapper.removeView?.let {
                when {
                    // Direction is ignored because the distance is compared as an absolute value.
                    abs(distance) < it.swipeThreshold -> false

                    else -> {
                        // Widen the reveal view to follow the swipe distance
                        val revealView = it.revealView
                        val layoutParams = revealView.layoutParams
                        layoutParams.width = abs(distance).toInt()
                        revealView.layoutParams = layoutParams
                        true
                    }
                }
            }
        // A missing removeView yields null, which counts as not reached. For example, with
        // threshold 40 a distance of -60 sets the reveal width to 60 and returns true.
        return reachedLimit == true
    }

    override fun onSwipeStart() {}

    override fun onSwipeEnd() {}

    override fun onSwipeCancel() {}

    override fun canRevert(): Boolean = false

    override fun canDismiss(): Boolean = false
}
