package unnamed

import android.text.StaticLayout
import android.text.TextPaint

/** The lines that [text] breaks into at [maxWidth] pixels when drawn with [paint]. */
fun wrapTextLines(text: String, maxWidth: Float, paint: TextPaint): List<String> {
    if (maxWidth <= 0f) return listOf(text)
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth.toInt()).build()
    return (0 until layout.lineCount).map { text.substring(layout.getLineStart(it), layout.getLineEnd(it)) }
}
