package unnamed

import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import com.calvizo.storeob.R

/**
 * [text] cut to what fits in [maxLines] lines of [width] pixels at [textSize] pixels, less
 * [reservedChars] characters kept free for what the caller appends (ellipsis, tail); the whole
 * text when it fits or the width is not known yet.
 */
fun getTruncatedText(
    context: Context,
    text: String,
    width: Float,
    maxLines: Int,
    textSize: Int,
    reservedChars: Int
): String {
    if (width <= 0f || maxLines <= 0) return text
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    paint.textSize = textSize.toFloat()
    paint.typeface = FontLoader.getFont(context, R.font.okra_regular)
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width.toInt()).build()
    if (layout.lineCount <= maxLines) return text
    val end = (layout.getLineEnd(maxLines - 1) - reservedChars).coerceAtLeast(0)
    return text.substring(0, end).trimEnd()
}
