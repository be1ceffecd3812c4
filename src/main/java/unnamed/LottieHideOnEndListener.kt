/*
 * Animator listener that hides the given Lottie view by setting it to GONE when its animation
 * ends. Start, cancel and repeat events do nothing.
 */
package unnamed

import android.animation.Animator
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

class LottieHideOnEndListener(view: ZLottieAnimationView) :
    Animator.AnimatorListener {
    /**
     * Kept as a plain View, since only visibility is changed.
     */
    val view: View = view

    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
