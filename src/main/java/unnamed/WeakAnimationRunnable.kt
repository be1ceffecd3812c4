/*
 * Steps an auto-scrolling view one item forward and then reposts itself on the view's handler
 * after the configured gap, so the scrolling continues. The view is held only weakly, so once it
 * is collected the next run does nothing and the chain stops.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakAnimationRunnable<T>(val animWeakRef: WeakReference<AutoScrollBase<T>>) : Runnable {
    override fun run() {
        val animation: AutoScrollBase<T>? = animWeakRef.get()
        if (animation != null) {
            // The index wraps around. With currentIndex 4 and itemCount 5, the next position is 0.
            // itemCount must be nonzero, because % by zero throws ArithmeticException.
            val position = animation.currentIndex.plus(1) % animation.itemCount
            if (animation.anchorView != null) {
                val currentState = animation.state
                if (currentState != null) {
                    // The scroll happens only when both an anchor view and a state are present.
                    animation.scrollTo(position)
                }
            }
            val state = animation.state
            if (state != null) {
                // The runnable reposts itself while there is state to show.
                state.isScheduled = true
                this.let {
                    animation.handler.postDelayed(
                        it,
                        animation.animDuration.durationInBetween
                    )
                }
            }
        }
    }
}
