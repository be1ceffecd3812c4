package unnamed

/**
 * The icon-font glyph of a hex code ("e93b" gives the one character U+E93B), as bindIconData reads
 * icon codes; a code that is no hex number stays as it is, and null gives "".
 */
fun String?.decodeHexEntity(): String {
    val glyph = this?.trim()?.toIntOrNull(16) ?: return this.orEmpty()
    return String(Character.toChars(glyph))
}
