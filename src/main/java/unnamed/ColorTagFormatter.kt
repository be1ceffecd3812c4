/*
 * Turns each {color|text} tag into its text alone, shown in that color. It runs a regex search,
 * replaces the first match it finds, and repeats until no tag is left. The work happens on a copy,
 * so the caller's builder keeps its tags.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import java.util.regex.Pattern

class ColorTagFormatter(val colorTagStyle: Int) : SpanTransformer {
    override fun applyTo(stringBuilder: SpannableStringBuilder): SpannableStringBuilder {

        val textxt = SpannableStringBuilder(stringBuilder)

        // Each pass searches again from the start because every replacement shifts the offsets
        // after it. The only way out is the return when no match is found.
        while (true) {
            // style 3 lets the colored text of a tag span line breaks
            val pattern: Pattern = if (colorTagStyle == 3) {
                Pattern.compile("(\\{)(.+?)(\\|)((.|\\n)+?)(\\})")
            } else {
                Pattern.compile("(\\{)(.+?)(\\|)(.+?)(\\})")
            }

            val matcher = pattern.matcher(textxt)

            if (!matcher.find()) {
                return textxt
            }

            val color = matcher.group(2)
            var start = -1
            var end = -1

            try {
                start = matcher.start(4)
                end = matcher.end(4)
            } catch (ex: IllegalStateException) {
                ex.logException()
            }

            // only when the bounds of the text group were found
            if (start != -1 && end != -1) {
                val textColor = textxt.subSequence(start, end)
                // For "{red|Hi} x", group 4 spans 5..7 and the whole match spans 0..8. The match
                // becomes "Hi", which then sits at 0..2.
                textxt.replace(matcher.start(), matcher.end(), textColor)
                val foregroundSpan = ForegroundColorSpan(
                    ColorParser.parseColor(color)
                )
                // matcher.start() still gives the old match start, and the replacement begins
                // there, so the span covers exactly the inserted text.
                textxt.setSpan(
                    foregroundSpan,
                    matcher.start(),
                    matcher.start() + textColor.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
