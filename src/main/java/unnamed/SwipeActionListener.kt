/*
 * Reacts to drag events by mode ordinal and direction. It moves the RecyclerView itself while
 * dragging and hands settling to the owner's animateSettle with the fixed threshold.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class SwipeActionListener(
    @JvmField val owner: ItemAnimationController,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val threshold: Float
) : DragGestureHandler.DragListener {

    override fun onDrag(
        action: DragGestureHandler.DragMode,
        direction: DragGestureHandler.Direction,
        deltaY: Float
    ) {
        // drag modes are matched by their position in the enum
        when (action.ordinal) {
            // Ordinals 1 and 2 settle only for UP, DOWN or NONE; other directions do nothing.
            1,
            2 ->
                when (direction) {
                    DragGestureHandler.Direction.UP,
                    DragGestureHandler.Direction.DOWN,
                    DragGestureHandler.Direction.NONE -> owner.animateSettle(
                        recyclerView, threshold, deltaY
                    )
                    else -> { }
                }
            0 -> when (direction) {
                DragGestureHandler.Direction.UP -> {
                    // The list follows the finger, and visibility is reported true only when
                    // deltaY exactly equals the threshold.
                    recyclerView.translationY = deltaY
                    owner.interaction.onVisibilityChanged(deltaY == threshold)
                }
                DragGestureHandler.Direction.NONE -> {
                    // NONE snaps the list back and zeroes the stored animation offset so both
                    // agree.
                    recyclerView.translationY = 0f
                    owner.animationState?.apply {
                        offset = 0f
                    }
                }
                else -> { }
            }
            // Ordinal 3 settles whatever the direction.
            3 -> owner.animateSettle(recyclerView, threshold, deltaY)
            else -> { }
        }
    }
}
