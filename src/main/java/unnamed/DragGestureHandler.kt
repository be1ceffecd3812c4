/*
 * Holds the vertical drag state: a mutable offset, a fixed scale, the move callbacks and the mode
 * and direction enums a listener receives. computeOffset derives a new offset from a MotionEvent
 * but does not store it, so callers must assign offset themselves.
 */
package unnamed

import android.view.MotionEvent

class DragGestureHandler(
    val threshold: Float,
    val shouldMoveUp: () -> Boolean,
    val shouldMoveDown: () -> Boolean
) {

    var offset: Float = 0f

    val scale: Float = 1f
    var helper: DragHelper? = DragHelper(this)
    val minOffset: Float = 0f

    var listener: DragListener? = null


    enum class DragMode {
        DRAG,
        PULL,
        SWIPE,
        RESET
    }

    enum class Direction {
        UP,
        DOWN,
        NONE
    }

    interface DragListener {
        fun onDrag(mode: DragMode, direction: Direction, offset: Float)
    }

    companion object {
        // Current offset plus the latest vertical movement of the first pointer, divided by the scale.
        @JvmStatic
        fun computeOffset(handler: DragGestureHandler, event: MotionEvent): Float {
            val y = event.getY(0)
            val offset = handler.offset
            // With no history samples the offset is returned unchanged; for example, offset 10,
            // current y 50 and oldest historical y 40 give 10 + 10 / 1 = 20.
            return if (event.historySize > 0) offset + (y - event.getHistoricalY(0, 0)) / handler.scale else offset
        }
    }

}
