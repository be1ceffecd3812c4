package unnamed

/**
 * Marks a path whose code the sources don't hold: reaching it fails.
 */
object Failures {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Path not available")
}
