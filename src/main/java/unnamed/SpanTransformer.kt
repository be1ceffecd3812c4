package unnamed

import android.text.SpannableStringBuilder

/**
 * A markup pass of TextSpanParser.applySpans over the whole text: the bold, color and link
 * markup (BoldMarkupTransformer, ColorTagFormatter, LinkSpanProcessor).
 */
interface SpanTransformer {
    fun applyTo(stringBuilder: SpannableStringBuilder): SpannableStringBuilder
}
