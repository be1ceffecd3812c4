/*
 * Moves a bottom navigation indicator as its animator runs, changing its leading or trailing edge.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator

class IndicatorAnimatorUpdateListener(val startX: Float, val endX: Float, val indicator: BottomNavigationBarIndicator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = if (animator.animatedValue is Float) animator.animatedValue as Float else 0f
        // When the start lies left of the indicator's current x, only the end edge animates;
        // otherwise only the start edge moves.
        if (startX < indicator.currentX) {
            indicator.updatePath(value, endX)
        } else {
            indicator.updatePath(startX, value)
        }
    }
}
