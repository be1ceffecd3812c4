package unnamed

enum class Direction2 {
    UP, DOWN, LEFT, RIGHT;

    companion object {
        /**
         * Returns true if the specified [value] is contained in the range from [start] (inclusive)
         * to [end] (exclusive).
         */
        fun inRange(value: Double, start: Float, end: Float): Boolean = value >= start && value < end
    }
}
