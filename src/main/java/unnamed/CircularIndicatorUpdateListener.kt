/*
 * Drives a circular flow indicator from a ValueAnimator: each animation frame sets the indicator's
 * current position and redraws it.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.android.zcommons.legacyViews.indicator.CircularFlowIndicator

class CircularIndicatorUpdateListener(private val indicator: CircularFlowIndicator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast throws unless the animator produces Int values, for example one built with
        // ValueAnimator.ofInt.
        val progress = animator.animatedValue as Int
        indicator.currentPosition = progress
        indicator.invalidate()
    }
}
