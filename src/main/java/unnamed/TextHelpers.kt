package unnamed

object TextHelpers {
    /** The text, or an empty string for null. */
    @JvmStatic
    fun nonNullText(text: String?): String = text ?: ""
}
