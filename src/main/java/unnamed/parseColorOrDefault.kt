package unnamed

import android.graphics.Color

/** The colour of a hex string such as "#FF0000", or [defaultColor] when it is missing or bad. */
fun parseColorOrDefault(defaultColor: Int, hex: String?): Int {
    if (hex.isNullOrBlank()) return defaultColor
    return try {
        Color.parseColor(hex.trim())
    } catch (e: IllegalArgumentException) {
        defaultColor
    }
}
