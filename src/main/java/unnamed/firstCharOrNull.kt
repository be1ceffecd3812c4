package unnamed

/** The first character of [s], or null when it is null or empty. */
fun firstCharOrNull(s: CharSequence?): Char? = s?.firstOrNull()
