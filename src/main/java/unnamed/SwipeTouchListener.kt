/*
 * Watches touches on a horizontal snippet list without consuming them. It treats a mostly
 * horizontal or near-still gesture as an action on the owning view holder's item.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeTouchListener(private val owner: HorizontalSnippetViewHolder) :
    RecyclerView.OnItemTouchListener {

    /**
     * Where the last ACTION_DOWN landed, read on ACTION_UP to measure the gesture.
     */
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }

            MotionEvent.ACTION_UP -> {
                val distanceX = abs(e.x - downX)
                val distanceY = abs(e.y - downY)

                // Example: down at (10, 10) and up at (40, 25) give 30 horizontal and 15 vertical,
                // so the action fires.
                if (distanceX > distanceY || distanceX == distanceY || (distanceX < 2f && distanceY < 2f)) {
                    // Trigger click if deltaX is at least deltaY, or movement is very small (under 2 px)
                    owner.interactionListener?.onItemAction(owner.data?.id, owner.data)
                }
            }
        }
        // Returning false never intercepts, so the list keeps scrolling normally.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
