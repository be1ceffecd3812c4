/*
 * Bolds a range of a SpannableStringBuilder with an exclusive-exclusive span, so text inserted at
 * either edge stays regular, and reports "**" as its text.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

class BoldSpanFormatter : SpannableFormatter {
    override val text = "**"

    override fun applySpan(builder: SpannableStringBuilder?, startIndex: Int, endIndex: Int): SpannableStringBuilder? {
        builder!!.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
