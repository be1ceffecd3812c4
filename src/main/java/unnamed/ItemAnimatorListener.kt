/*
 * Closes out one item's property animation for a RecyclerItemAnimator. When the animation ends, it
 * detaches itself, reports the holder finished, removes the holder from the owner's pending set
 * and asks the owner to finish if nothing is left. When the animation is cancelled, it resets the
 * view's translation.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class ItemAnimatorListener(
    val owner: RecyclerItemAnimator,
    val holder: RecyclerView.ViewHolder,
    val translatesX: Int,
    val view: View,
    val translatesY: Int,
    val animator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        // Nothing to dispatch when the animation starts
    }

    override fun onAnimationCancel(animator: Animator) {
        // Only axes with a nonzero translation are reset to 0.
        if (translatesX != 0) view.translationX = 0f
        if (translatesY != 0) view.translationY = 0f

        view.setHasTransientState(false)
    }

    override fun onAnimationEnd(animator: Animator) {
        // Detaching first stops this listener from firing again if the view's ViewPropertyAnimator
        // runs another animation.
        this.animator.setListener(null)
        owner.dispatchAnimFinished(holder)
        owner.pendingHolders.remove(holder)
        // This runs after the removal, so the owner checks the pending set without this holder in
        // it.
        owner.dispatchFinishedWhenDone()

        view.setHasTransientState(false)

    }
}
