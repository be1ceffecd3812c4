package unnamed

import android.animation.Animator

/**
 * Keeps the toggle lottie's animation state on the item it shows: 3 while it runs, 2 once it
 * ends, 0 when cancelled. A repeat leaves the state as it is.
 */
class ToggleLottieAnimatorListener(val item: ActionHolder?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        item?.setAnimationState(3)
    }

    override fun onAnimationEnd(animation: Animator) {
        item?.setAnimationState(2)
    }

    override fun onAnimationCancel(animation: Animator) {
        item?.setAnimationState(0)
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
