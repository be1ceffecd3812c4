/*
 * Moves the swipe button to each animated value; the animator must produce Float values, or the
 * cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.atom.ZSwipeButton

class SwipeButtonAnimatorListener(
    private val zSwipeButton: ZSwipeButton
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Float).let {
            zSwipeButton.swipeTo(it)
        }
    }
}
