package unnamed

/** The first element, or null when there is none. */
fun <T> Sequence<T>.firstOrDefault(): T? = firstOrNull()
