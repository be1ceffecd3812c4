/*
 * Animator listener that, when the animation ends, updates the bottom navigation indicator's path
 * with the start and end offsets fixed at construction. The start, cancel and repeat callbacks do
 * nothing.
 */
package unnamed

import android.animation.Animator
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationBarIndicator

class IndicatorAnimationListener(
    private val startOffset: Float,
    private val endOffset: Float,
    private val indicator: BottomNavigationBarIndicator
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        indicator.apply {
            updatePath(startOffset, endOffset)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
