package unnamed

import androidx.recyclerview.widget.RecyclerView

class SwipeActionListener(
    @JvmField val owner: ItemAnimationController,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val threshold: Float
) : DragHelper.DragListener {

    override fun onDrag(
        action: DragHelper.DragMode,
        direction: DragHelper.Direction,
        deltaY: Float
    ) {
        // drag modes are matched by their position in the enum
        when (action.ordinal) {
            // Modes 1 and 2 settle on UP, DOWN or NONE; other directions are ignored.
            1,
            2 ->
                when (direction) {
                    DragHelper.Direction.UP,
                    DragHelper.Direction.DOWN,
                    DragHelper.Direction.NONE -> owner.animateSettle(
                        recyclerView, threshold, deltaY
                    )
                    else -> { }
                }
            // Mode 0 follows the finger upward and snaps back to zero, with offset cleared, on
            // NONE.
            0 -> when (direction) {
                DragHelper.Direction.UP -> {
                    recyclerView.translationY = deltaY
                    // The threshold counts as reached only when deltaY equals it exactly.
                    owner.interaction.onDragThresholdReached(deltaY == threshold)
                }
                DragHelper.Direction.NONE -> {
                    recyclerView.translationY = 0f
                    owner.animationState?.apply {
                        offset = 0f
                    }
                }
                else -> { }
            }
            // Mode 3 settles whatever the direction.
            3 -> owner.animateSettle(recyclerView, threshold, deltaY)
            else -> { }
        }
    }
}
