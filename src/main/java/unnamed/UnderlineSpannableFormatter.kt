/*
 * Formatter whose marker text is "__". It adds an UnderlineSpan over start to end and returns the
 * same builder, which must be non-null.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

class UnderlineSpannableFormatter : SpannableFormatter {
    public override val text: String
        get() = "__"

    public override fun applySpan(
        spannable: SpannableStringBuilder?,
        start: Int,
        end: Int
    ): SpannableStringBuilder? {
        spannable!!.setSpan(UnderlineSpan(), start, end, 33)
        return spannable
    }
}
