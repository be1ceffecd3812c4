package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [action] when the first half of a flip ends, while the view is edge-on. */
class FlipMidpointListener(private val action: (() -> Unit)?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action?.invoke()
    }
}
