/*
 * Turns the markdown marks into spans on one SpannableStringBuilder, a mark kind at a time;
 * deleting a later kind's marks also shifts the spans already set. The Java-named overload
 * forwards to the receiver form.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * The markdown text [text] with its marks shown: **bold**, ~~struck through~~ and __underlined__
 * (each pair of marks is taken out and its span set on what it encloses). A null text gives "".
 */
@JvmOverloads
fun Context.parseMarkdownTextDefaults(
    text: CharSequence?,
    isClickable: Boolean = false,
    markdownVersion: Int? = null,
    dashedUnderlineConfig: DashedUnderlineConfig? = null
): CharSequence {
    val builder = SpannableStringBuilder(text ?: "")
    for (mark in listOf("**", "~~", "__")) {
        var start = builder.indexOf(mark)
        while (start >= 0) {
            val end = builder.indexOf(mark, start + mark.length)
            // An opening mark with no closing one stays in the text as it is.
            if (end < 0) break
            // The closing mark goes first so that start still points at the opening one; deleting
            // the opening one then moves the enclosed text back by mark.length.
            builder.delete(end, end + mark.length)
            builder.delete(start, start + mark.length)
            val span: Any = when (mark) {
                "**" -> StyleSpan(Typeface.BOLD)
                "~~" -> StrikethroughSpan()
                else -> UnderlineSpan()
            }
            // For "a **b** c", start is 2 and end is 5; after both deletes the text is "a b c" and
            // the span covers 2..3, the "b".
            builder.setSpan(span, start, end - mark.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = builder.indexOf(mark, end - mark.length)
        }
    }
    return builder
}

@JvmName("parseMarkdownTextDefaultsOf")
@JvmOverloads
fun parseMarkdownTextDefaults(
    context: Context,
    text: CharSequence?,
    isClickable: Boolean = false,
    markdownVersion: Int? = null,
    dashedUnderlineConfig: DashedUnderlineConfig? = null
): CharSequence = context.parseMarkdownTextDefaults(text, isClickable, markdownVersion, dashedUnderlineConfig)
