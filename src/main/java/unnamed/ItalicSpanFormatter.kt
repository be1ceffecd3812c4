/*
 * Sets an italic StyleSpan over a given range of a builder and gives the underscore as its marker
 * text.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

class ItalicSpanFormatter : SpannableFormatter {
    override fun applySpan(spannableStringBuilder: SpannableStringBuilder?, start: Int, end: Int): SpannableStringBuilder? {
        val span = StyleSpan(Typeface.ITALIC)
        // A null builder throws here; exclusive-exclusive flags keep text inserted at either edge
        // out of the italic range.
        spannableStringBuilder!!.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override val text: String
        get() = "_"
}
