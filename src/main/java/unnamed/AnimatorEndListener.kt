/*
 * Adapts an optional callback to Animator.AnimatorListener: only the end event invokes onEnd, if
 * it is non-null, while cancel, repeat and start do nothing.
 */
package unnamed

import android.animation.Animator

class AnimatorEndListener(val onEnd: (() -> Unit)?) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (onEnd != null) {
            onEnd.invoke()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
