/*
 * Adapts an optional end action to an Animator listener: only onAnimationEnd runs it, and a null
 * action does nothing.
 */
package unnamed

import android.animation.Animator

class AnimationEndListener2(val endAction: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        endAction?.invoke()
    }
}
