package unnamed

/**
 * Joins texts; a null part adds nothing.
 */
object StringConcatUtils {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
