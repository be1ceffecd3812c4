package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53

/**
 * Action 0 starts a batch of add animations; any other value resizes a type-53 lottie view. first
 * and second are cast to match.
 */
class AnimationRunnable(val action: Int, val first: Any?, val second: Any?): Runnable {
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

            else -> {
                val type53 = first as ZV2ImageTextSnippetType53
                val data = second as ImageData
                val prevHeight = type53.lottieView.measuredHeight.toFloat()
                // Width is measured height times heightRatio: 200 with ratio 1.5 gives 300. No
                // ratio keeps it square; unmeasured height gives 0.
                val newWidth = prevHeight * (data.getAnimationData()?.heightRatio ?: 1f)
                type53.lottieView.apply {
                    layoutParams = layoutParams.apply {
                        width = newWidth.toInt()
                    }
                }
            }
        }
    }
}
