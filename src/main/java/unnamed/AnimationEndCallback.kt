/*
 * Runs the optional onEnd action when an Animator ends; start, cancel and repeat do nothing, and a
 * null onEnd ignores every event.
 */
package unnamed

import android.animation.Animator

class AnimationEndCallback(
    private val onEnd: (() -> Unit)?,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { onEnd?.invoke() }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
