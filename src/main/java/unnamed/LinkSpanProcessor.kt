/*
 * Turns markdown-style [text](link) markup in a spannable builder into plain text covered by a
 * LinkClickableSpan2 that holds the link. Each pass of the loop converts the first match in place,
 * and the loop repeats while any match remains. Variant 3 lets the text run over any number of
 * lines; other variants allow at most four lines of text. The link part cannot contain a line
 * break in either pattern.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder

import java.util.regex.Pattern

class LinkSpanProcessor(val variant: Int) : SpanTransformer {
    override fun applyTo(stringBuilder: SpannableStringBuilder): SpannableStringBuilder {
        var pattern: Pattern?
        // Replaces each [text](link) with its text and puts a span carrying the link on it.
        do {
            pattern = if (variant == 3) {
                Pattern.compile("(\\[)((.|\\n)+?)(]\\()(.+?)(\\))")
            } else {
                Pattern.compile("(\\[)(.+?|.+?\\n.+?|.+?\\n.+?\\n.+?|.+?\\n.+?\\n.+?\\n.+?)(]\\()(.+?)(\\))")
            }
            val matcher = pattern!!.matcher(stringBuilder)
            if (matcher.find()) {
                // The extra inner group in the variant-3 pattern moves the link from group 4 to
                // group 5, while group 2 is the text in both patterns.
                val substring = matcher.group(if (variant == 3) 5 else 4)
                var boldTitleStartIndex = -1
                var boldTitleEndIndex = -1
                try {
                    boldTitleStartIndex = matcher.start(2)
                    boldTitleEndIndex = matcher.end(2)
                } catch (e: IllegalStateException) {
                    e.logException()
                }
                if (boldTitleStartIndex != -1 && boldTitleEndIndex != -1) {
                    val boldTitle = stringBuilder.subSequence(boldTitleStartIndex, boldTitleEndIndex)
                    // After the replacement, matcher.start() still gives the old match start,
                    // which is now where the text begins. For example, "[Hi](u)" at index 0
                    // becomes "Hi" with a span over 0 to 2.
                    stringBuilder.replace(
                        matcher.start(),
                        matcher.end(),
                        boldTitle
                    )
                    val clickableSpan = LinkClickableSpan2(substring!!)
                    stringBuilder.setSpan(
                        clickableSpan,
                        matcher.start(),
                        matcher.start() + boldTitle.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } while (pattern!!.matcher(stringBuilder).find())
        return stringBuilder
    }
}
