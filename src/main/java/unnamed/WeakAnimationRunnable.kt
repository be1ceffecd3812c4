package unnamed

import java.lang.ref.WeakReference

/**
 * Holds the animation weakly, so a pending post does not keep it alive. Once it has been
 * collected, run() does nothing.
 */
class WeakAnimationRunnable<T>(val animWeakRef: WeakReference<AutoScrollBase<T>>) : Runnable {
    override fun run() {
        val animation: AutoScrollBase<T>? = animWeakRef.get()
        if (animation != null) {
            // Wraps to the start, e.g. index 4 of 5 items gives 0. An item count of zero throws
            // ArithmeticException.
            val position = animation.currentIndex.plus(1) % animation.getItemCount()
            if (animation.anchorView != null) {
                val currentState = animation.state
                if (currentState != null && currentState.anchor != null) {
                    animation.scrollTo(position)
                }
            }
            val state = animation.state
            if (state != null && state.anchor != null) {
                // The runnable reposts itself while an anchor exists. Otherwise the loop stops and
                // running is set to false.
                state.running = true
                this.let {
                    animation.getHandler().postDelayed(
                        it,
                        animation.animDuration.durationInBetween.toLong()
                    )
                }
            } else if (state != null) {
                state.running = false
            }
        }
    }
}
