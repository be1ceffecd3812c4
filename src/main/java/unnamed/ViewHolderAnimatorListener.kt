/*
 * Listener for one view holder's property animation. When the animation ends, it restores alpha
 * and scale, reports the holder finished to RecyclerItemAnimator, removes it from
 * runningAnimations and clears the view's transient state.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * This class listens to animation state changes.
 */
private class ViewHolderAnimatorListener(
    private val animator: RecyclerItemAnimator,
    private val viewHolder: RecyclerView.ViewHolder,
    private val itemView: View,
    private val viewAnimator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        this.animator.javaClass
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        itemView.setHasTransientState(false)
    }

    override fun onAnimationEnd(animator: Animator) {
        // ViewPropertyAnimator is reused for each view, so the listener is detached to keep it off
        // later animations.
        viewAnimator.setListener(null)
        itemView.setAlpha(1f)
        itemView.setScaleX(1f)
        itemView.setScaleY(1f)
        this@ViewHolderAnimatorListener.animator.dispatchAnimationFinished(viewHolder)
        // Removal happens before dispatchFinishedWhenDone, so that call sees this holder already
        // gone.
        this.animator.runningAnimations.remove(viewHolder)
        this.animator.dispatchFinishedWhenDone()
        itemView.setHasTransientState(false)
    }
}
