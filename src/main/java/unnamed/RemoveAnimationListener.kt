/*
 * Listens to an item-removal animation. On cancel, it resets the item view's alpha and scale to 1
 * and clears its transient state. On end, it detaches itself, tells the item animator the removal
 * finished, drops the holder from pending removals, and lets the animator check whether all work
 * is done.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

class RemoveAnimationListener(
    val adapter: RecyclerItemAnimator,
    val viewHolder: RecyclerView.ViewHolder,
    val itemView: View,
    val animator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        with(itemView) {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            setHasTransientState(false)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        // The listener is detached first so that later animations on this view's animator do not
        // call back into it.
        this.animator.setListener(null)
        with(adapter) {
            dispatchRemoveFinished(viewHolder)
            pendingRemovals.remove(viewHolder)
            dispatchFinishedWhenDone()
        }
        itemView.setHasTransientState(false)
    }
}
