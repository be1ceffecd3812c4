/*
 * Plays a one-second blink on a view. It fades in from its current alpha to opaque over 500 ms,
 * fades out over the next 500 ms, and ends set to GONE. At the same time, a property animation
 * grows scaleX to 1.2 and back to 1, taking 500 ms each way. A null view is ignored.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet

object ViewBlinker {
    @JvmStatic
    fun blinkView(view: View?) {
        if (view == null) return
        // Cancels any running view animation so that a repeated blink does not overlap the
        // previous one.
        view.clearAnimation()
        val set = AnimationSet(true)
        val fadeInAnim = AlphaAnimation(view.alpha, 1f)
        val fadeOutAnim = AlphaAnimation(1f, 0f)
        fadeInAnim.duration = 500L
        fadeInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The view is made VISIBLE when the fade-in starts, so a view that was GONE can be
                // seen during the blink.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // The offset holds back the fade-out until the 500 ms fade-in ends, since both animations
        // start together inside the set.
        fadeOutAnim.startOffset = 500L
        fadeOutAnim.duration = 500L
        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        set.addAnimation(fadeInAnim)
        set.addAnimation(fadeOutAnim)
        view.startAnimation(set)

        // scaleX is reset to 1 first so the growth always starts from the normal width.
        view.scaleX = 1f
        view.animate().scaleX(1.2f).setDuration(500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.scaleX = 1.2f
                        // The listener is cleared before shrinking; otherwise the end of the
                        // shrink would fire this callback again and loop.
                        view.animate().scaleX(1f).setDuration(500L).setListener(null).start()
                    }
                })
                .start()
    }
}
