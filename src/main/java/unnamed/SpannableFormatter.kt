/*
 * Contract pairing a text with a way to apply a span between start and end.
 */
package unnamed

import android.text.SpannableStringBuilder

interface SpannableFormatter {
    val text: String
    fun applySpan(textBuilder: SpannableStringBuilder?, start: Int, end: Int): SpannableStringBuilder?
}
