package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws its text in the given typeface, colour and size (in pixels), as the icon-font prefixes of
 * buttons need. A null typeface keeps the paint's own.
 */
class CustomTypefaceSpan(
    private val typeface: Typeface?,
    private val color: Int,
    private val textSize: Float,
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
        paint.color = color
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        typeface?.let { paint.typeface = it }
        paint.textSize = textSize
    }
}
