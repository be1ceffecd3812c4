package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager

/**
 * type 0 delivers argument to the receiver in target; any other value removes argument from the
 * target group.
 */
class SwitchingRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val receiver = target as ResultRelay.Receiver
                val result = argument as ResultRelay.Result?
                ResultRelay.deliver(result, receiver)
            }
            else -> {
                val group = target as ViewGroup
                val view = argument as View
                // The transition must begin before removal so the removal is animated.
                TransitionManager.beginDelayedTransition(group, Slide(0))
                group.removeView(view)
            }
        }
    }
}
