package unnamed

/** This string resource's text. */
fun Int.resolveString(): String = ResourceUtils.getString(this)
