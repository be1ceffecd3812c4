/*
 * Moves the swipe button to each animated value while the animator runs.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.atom.ZSwipeButton

class SwipeButtonAnimationListener(val swipeButton: ZSwipeButton) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a float animator such as ValueAnimator.ofFloat; other value types fail this cast.
        val animatedValue = animation.animatedValue as Float
        swipeButton.swipeTo(animatedValue)
    }
}
