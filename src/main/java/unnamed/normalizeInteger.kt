package unnamed

/** A size in dp from the server, in pixels. */
fun Int.normalizeInteger(): Int = toPixelsSystem()

@JvmName("normalizeIntegerOf")
fun normalizeInteger(value: Int): Int = value.toPixelsSystem()
