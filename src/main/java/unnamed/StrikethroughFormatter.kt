/*
 * Formatter for the "~~" marker that puts a strikethrough span over start to end.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan

class StrikethroughFormatter : SpannableFormatter {

    override val text: String
        get() = "~~"

    override fun applySpan(
        builder: SpannableStringBuilder?,
        start: Int,
        end: Int
    ): SpannableStringBuilder? {
        // A null builder throws here; the exclusive flags leave text inserted at either edge
        // unstruck.
        builder!!.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
