/*
 * Makes the view VISIBLE when the animation starts and GONE when it ends or is cancelled. At start
 * it also zeroes the stored animator's start delay, so later starts of that animator begin at
 * once.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class VisibilityAnimatorListener2(
    val view: View,
    val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
        animator.startDelay = 0
    }
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        view.visibility = View.GONE
    }
}
