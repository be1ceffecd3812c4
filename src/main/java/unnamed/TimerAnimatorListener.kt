/*
 * Sends the timer snippet's current data to its interaction once the animation stops, whether it
 * ends or is cancelled; start and repeat do nothing, and nothing is sent while timerInteraction is
 * null.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetType3

class TimerAnimatorListener(val snippet: TimerSnippetType3) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        snippet.timerInteraction?.onTimerDataChanged(snippet.currentData)
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {
        snippet.timerInteraction?.onTimerDataChanged(snippet.currentData)
    }
}
