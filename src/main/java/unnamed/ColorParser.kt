package unnamed

/**
 * The color of a "{color|text}" tag: a hex value ("#ff0000") or a color name that
 * android.graphics.Color knows ("red", "grey", ...); 0 (transparent) when it is neither.
 */
object ColorParser {
    @JvmStatic
    fun parseColor(color: String?): Int = parseColorOrDefault(0, color)
}
