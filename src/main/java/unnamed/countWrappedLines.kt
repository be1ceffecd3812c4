package unnamed

import android.text.StaticLayout
import android.text.TextPaint

/**
 * How many lines [text] takes when wrapped to [availableWidth] pixels with [paint]; a width below
 * zero counts as zero.
 */
fun countWrappedLines(text: String, availableWidth: Float, paint: TextPaint): Int =
    StaticLayout.Builder.obtain(text, 0, text.length, paint, availableWidth.toInt().coerceAtLeast(0))
        .build()
        .lineCount
