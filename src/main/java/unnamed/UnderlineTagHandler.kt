package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan

/**
 * The "<u>" tag of TextSpanParser: a dashed underline drawn with [config] once
 * TextSpanParser.setUnderlineStyle set one, a plain underline before that.
 */
class UnderlineTagHandler : SpannableFormatter {
    var config: DashedUnderlineConfig? = null

    override val text: String
        get() = "<u>"

    override fun applySpan(textBuilder: SpannableStringBuilder?, start: Int, end: Int): SpannableStringBuilder? {
        val dashConfig = config
        val span = if (dashConfig != null) {
            DashedUnderlineSpan(textBuilder.toString().substring(start, end), dashConfig)
        } else {
            UnderlineSpan()
        }
        textBuilder?.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return textBuilder
    }
}
