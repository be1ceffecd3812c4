/*
 * Restores an item view once its animation ends: it detaches this listener, resets alpha and
 * translation, passes the holder's viewHolder to adapter.g, removes it from
 * adapter.animatingHolders, then calls dispatchFinishedWhenDone.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

class ItemRemoveAnimatorListener(
    val adapter: RecyclerItemAnimator,
    val holder: RecyclerItemAnimator.ItemHolder,
    val animator: ViewPropertyAnimator,
    val itemView: View

) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        // Clearing the listener keeps it from firing again if the view's ViewPropertyAnimator is
        // reused for a later animation.
        this.animator.setListener(null)
        itemView.apply {
            alpha = 1f
            translationX = 0f
            translationY = 0f
        }

        adapter.g(holder.viewHolder)
        adapter.animatingHolders.remove(holder.viewHolder)
        adapter.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animator: Animator) {
        // Nothing is dispatched when the animation starts.
    }
}
