/*
 * Turns each `<label|text>` markup in a spannable string into its bare text with a bold StyleSpan,
 * working on a copy of the input. After every replacement the loop compiles the pattern again and
 * scans from the start, so it ends only when no markup remains. Mode 3 lets the text part span
 * newlines.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import java.util.regex.Pattern

public class BoldMarkupTransformer(val mode: Int) : SpanTransformer {
    override fun applyTo(stringBuilder: SpannableStringBuilder): SpannableStringBuilder {
      val builder = SpannableStringBuilder(stringBuilder)
      while (true) {
        val pattern = if (mode == 3) {
          Pattern.compile("(\\<)(.+?)(\\|)((.|\\n)+?)(\\>)")
        } else {
          Pattern.compile("(\\<)(.+?)(\\|)(.+?)(\\>)")
        }
        val matcher = pattern.matcher(builder)
        if (!matcher.find()) {
          return builder
        }
        matcher.group(2)
        var linkStartIndex = -1
        var linkEndIndex: Int
        try {
          linkStartIndex = matcher.start(4)
          linkEndIndex = matcher.end(4)
        } catch (e: IllegalStateException) {
          TrackingRegistry.logException(e)
          linkEndIndex = -1
        }
        if (linkStartIndex != -1 && linkEndIndex != -1) {
          val linkText = builder.subSequence(linkStartIndex, linkEndIndex)
          // For example, "Hi <x|World>" becomes "Hi World": the match began at 3, so the span
          // covers 3 to 8, the length of the inserted text.
          builder.replace(matcher.start(), matcher.end(), linkText)
          builder.setSpan(
            StyleSpan(1),
            matcher.start(),
            matcher.start() + linkText.length,
            33
          )
        }
      }
    }

    companion object {
      @JvmField
      val HYPHEN_REGEX = Regex("-")
    }
  }
