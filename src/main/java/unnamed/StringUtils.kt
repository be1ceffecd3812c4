package unnamed

/**
 * Small string helpers of the kits; a null part always counts as empty.
 */
object StringUtils {

    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""

    /**
     * The parts one after another: concat("a", ":", null) is "a:".
     */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("") { it?.toString() ?: "" }

    /**
     * The same as concat, for callers that pass a separator between two values.
     */
    @JvmStatic
    fun join(vararg parts: Any?): String = concat(*parts)

    /**
     * Appends item to text with separator between them; an empty text gives the item alone.
     */
    @JvmStatic
    fun joinWith(text: String?, item: String?, separator: String): String =
        if (text.isNullOrEmpty()) nullToEmpty(item) else text + separator + nullToEmpty(item)

    /**
     * The text, then the ellipsis, then the suffix.
     */
    @JvmStatic
    fun truncateWithSuffix(text: String?, ellipsis: String, suffix: String?): String =
        nullToEmpty(text) + ellipsis + nullToEmpty(suffix)

    /**
     * The first character of the string, or null for a null or empty one.
     */
    @JvmStatic
    fun getCharOrNull(value: String?): Char? = value?.firstOrNull()
}
