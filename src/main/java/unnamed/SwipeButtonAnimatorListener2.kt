/*
 * When the animation ends, locks the swipe button and then resets its swipe.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.atom.ZSwipeButton

class SwipeButtonAnimatorListener2(val swipeButton: ZSwipeButton) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        swipeButton.isLocked = true
        swipeButton.resetSwipe()
    }
}
