/*
 * Returns a dragged list to its place. If its horizontal position never moved, it treats the
 * gesture as a tap on currentItem. Nothing in the class sets currentItem, hostRef or
 * animationState, so they must be assigned before animateSettle runs.
 */
package unnamed

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class ItemAnimationController(interaction: ItemActionCallback) {
            var currentItem: UniversalItemData? = null
            var hostRef: WeakReference<HostActivity>? = null
            var animationState: DragGestureHandler? = null
            val interaction: ItemActionCallback = interaction

            fun animateSettle(rv: RecyclerView?, startingTranslationX: Float, currentTranslationX: Float) {
                // Returns without animating if the host was collected, the adapter is not a
                // LoadMoreAdapter, or no item is set.
                val host = hostRef?.get() ?: return
                val adapter = rv?.adapter as? LoadMoreAdapter ?: return
                val item = currentItem ?: return

                // Animates the whole RecyclerView's translationY back to 0 over 300 ms, slowing
                // towards the end.
                val anim = rv.animate()
                    ?.translationY(0f)
                    ?.setInterpolator(DecelerateInterpolator())
                    ?.setDuration(300)

                anim?.start()

                // Equal values mean there was no horizontal drag. The action fires right after the
                // animation starts, not when it ends.
                if (currentTranslationX == startingTranslationX) {
                    interaction.onItemAction(host, item, adapter)
                }
                // Reached only when no early return fired.
                animationState?.offset = 0f
            }
}
