/*
 * Watches touches on a SushiRecyclerView and, only when the list is horizontal, takes over a
 * touch-down that lands on empty space, letting the parent intercept again.
 */
package unnamed

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView

class SushiTouchInterceptor(val recyclerView: SushiRecyclerView) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Orientation comes from the view's stored constructor attributes on every event, not from
        // the layout manager currently attached.
        val layoutManager = RecyclerView.LayoutManager.getProperties(
            recyclerView.ctx,
            recyclerView.attrs,
            recyclerView.defStyleAttr,
            0
        )

        // On a horizontal list, a touch down on empty space hands touch handling back to the parent
        return if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
            // Both conditions are needed: a down event on a child, or any move or up event, is
            // left to normal handling.
            if (rv.findChildViewUnder(e.x, e.y) == null && e.action == MotionEvent.ACTION_DOWN) {
                rv.parent.requestDisallowInterceptTouchEvent(false)
                // Returning true claims the gesture, so the rest of it goes to onTouchEvent, which
                // does nothing.
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
