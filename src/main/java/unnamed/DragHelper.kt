package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The list's touch listener of a DragGestureHandler: while the finger moves, the handler's offset
 * follows it (DragGestureHandler.computeOffset) between minOffset and the threshold, if the
 * handler lets it move that way, and the listener hears DRAG with the direction; on release it
 * hears SWIPE when the threshold was reached, else PULL, with no direction. It never takes the
 * touch from the list.
 */
class DragHelper(private val handler: DragGestureHandler) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val low = minOf(handler.minOffset, handler.threshold)
                val high = maxOf(handler.minOffset, handler.threshold)
                val next = DragGestureHandler.computeOffset(handler, e).coerceIn(low, high)
                if (next == handler.offset) return false
                // Towards the threshold is UP, back towards minOffset is DOWN.
                val towardsThreshold = Math.abs(next - handler.threshold) < Math.abs(handler.offset - handler.threshold)
                val allowed = if (towardsThreshold) handler.shouldMoveUp() else handler.shouldMoveDown()
                if (allowed) {
                    handler.offset = next
                    handler.listener?.onDrag(
                        DragGestureHandler.DragMode.DRAG,
                        if (towardsThreshold) DragGestureHandler.Direction.UP else DragGestureHandler.Direction.DOWN,
                        next
                    )
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (handler.offset != handler.minOffset) {
                    val mode = if (handler.offset == handler.threshold) DragGestureHandler.DragMode.SWIPE else DragGestureHandler.DragMode.PULL
                    handler.listener?.onDrag(mode, DragGestureHandler.Direction.NONE, handler.offset)
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
