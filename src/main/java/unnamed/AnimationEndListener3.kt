/*
 * When the watched animation ends, starts a 300 ms animator from 0 to 1 that feeds
 * AlphaAnimatorUpdateListener for the host; the other callbacks do nothing.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator

class AnimationEndListener3(private val host: BGLayoutViewHolder) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        return
    }

    override fun onAnimationEnd(animation: Animator) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener(AlphaAnimatorUpdateListener(host))
            start()
        }
        // This runs as soon as start() returns and does not wait for the fade to finish.
        host.recyclerView.E0()
    }

    override fun onAnimationCancel(animation: Animator) {
        return
    }

    override fun onAnimationRepeat(animation: Animator) {
        return
    }
}
