package unnamed

object EditTypeUtils {
    /** The edit type that the snippet's "type" names (its enum name, in any case), or null. */
    @JvmStatic
    fun parse(type: String): EditTextSnippetType35EditTypes? =
        EditTextSnippetType35EditTypes.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
}
