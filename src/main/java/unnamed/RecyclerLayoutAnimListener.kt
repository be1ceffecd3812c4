/*
 * When an animation ends, this adds drag-gesture handling to the fragment's recycler view, using
 * offset. It does nothing if the recycler or the scroll helper is null.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

class RecyclerLayoutAnimListener(
    val fragment: GenericListingFragment,
    val offset: Float
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val recycler = fragment.recyclerView
        val listingHelper = fragment.scrollHelper
        if (recycler != null && listingHelper != null) {
            val dragHelper = listingHelper.dragHelper
            // A single handler is created and shared by the drag helper and the layout listener.
            val handler = DragGestureHandler(
                offset,
                ReturnTrueProvider,
                AlwaysTrueFunction
            )
            dragHelper.gestureHandler = handler
            recycler.addOnLayoutChangeListener(
                LayoutChangeListener(
                    handler
                )
            )
            handler.helper?.let { helper ->
                recycler.i(helper)
            }
            // This is read back through dragHelper after the handler has been assigned, so the
            // listener goes on that same handler.
            dragHelper.gestureHandler?.rvStateListener = SwipeActionListener(
                dragHelper,
                recycler,
                offset
            )
        }
    }
}
