package unnamed

/** Pixels of a dp size (such as a border width) on the system's display, rounded. */
fun Float.toDimensionSystem(): Int = dpToPxSystem()
