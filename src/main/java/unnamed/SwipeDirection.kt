package unnamed

/**
 * The direction of a swipe on V2ImageTextSnippetType67's pager, from the swipe angle in degrees
 * (0 right, 90 up).
 */
enum class SwipeDirection {
    UP, DOWN, LEFT, RIGHT;

    companion object {
        /** Whether [angle] lies between [start] and [end], both included. */
        @JvmStatic
        fun isInRange(angle: Double, start: Float, end: Float): Boolean = angle >= start && angle <= end
    }
}
