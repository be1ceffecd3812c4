package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Moved from AnimationRunnable, unchanged: its action 0, RecyclerView's default item animator
 * starting a batch of add animations (RecyclerItemAnimator's pendingAdds and pendingAddBatches are
 * that library's internals), which no file of the app posts. It stays out of the build.
 */
class AnimationRunnableLibraryInternals(val action: Int, val first: Any?, val second: Any?): Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val additions = first as ArrayList<RecyclerView.ViewHolder>
                val itemAnimator = second as RecyclerItemAnimator
                for (holder in additions) {
                    val view = holder.itemView
                    val oldViewAnim = view.animate()
                    itemAnimator.pendingAdds.add(holder)
                    view.scaleX = 0f
                    view.scaleY = 0f
                    view.alpha = 0f
                    // Transient state keeps RecyclerView from recycling the view while it
                    // animates.
                    view.setHasTransientState(true)
                    oldViewAnim
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(itemAnimator.addDuration)
                        .setListener(RemoveAnimationListener(itemAnimator, holder, view, oldViewAnim))
                        .start()
                }
                // The batch is emptied and dropped once every animation has started.
                additions.clear()
                itemAnimator.pendingAddBatches.remove(additions)
            }
        }
    }
}
