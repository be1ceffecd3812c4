package unnamed

/** Null-safe checks on lists. */
object ListNullSafety {
    /** Whether [list] is neither null nor empty. */
    @JvmStatic
    fun isNotEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()
}
