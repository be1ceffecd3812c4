/*
 * Cleans up when a recycler item animation ends: restores the item view and reports the holder to
 * RecyclerItemAnimator as no longer animating.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class RecyclerItemAnimatorListener(
    val adapter: RecyclerItemAnimator,
    val viewHolder: RecyclerItemAnimator.ItemHolder,
    val viewPropertyAnimator: ViewPropertyAnimator,
    val itemView: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        // Detaching first keeps a reused animator from calling this listener again.
        viewPropertyAnimator.setListener(null)
        itemView.alpha = 1f
        itemView.translationX = 0f
        itemView.translationY = 0f
        adapter.g(viewHolder.holder)
        // The holder is removed before the check, so the check no longer counts it as running.
        adapter.animatingHolders.remove(viewHolder.holder)
        adapter.checkAnimationsFinished()
    }

    override fun onAnimationStart(animator: Animator) {
        // Nothing to do when the animation starts
    }
}
