package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager

/**
 * Any type other than 0 removes argument from the target group.
 */
class SwitchingRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            // type 0 is in SwitchingRunnableLibraryInternals.
            else -> {
                val group = target as ViewGroup
                val view = argument as View
                // The transition must begin before removal so the removal is animated.
                TransitionManager.beginDelayedTransition(group, Slide())
                group.removeView(view)
            }
        }
    }
}
