package unnamed

/** Pixels of this dp value on the system's display (see dpToPxSystem). */
fun Number.dpToPx(): Int = dpToPxSystem()
