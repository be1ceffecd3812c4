package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds [data] like bindTextDataDefaults and, when it is a markdown text, shows its marks:
 * **bold**, ~~struck through~~ and __underlined__. A clickable text keeps the view clickable.
 */
@JvmOverloads
fun ZTextView.bindMarkdownTextDefaults(
    data: ZTextData?,
    visibility: Int = View.GONE,
    isClickable: Boolean = false,
    markdownVersion: Int? = null,
    dashedUnderlineConfig: DashedUnderlineConfig? = null
) {
    bindTextDataDefaults(data, visibility)
    if (data == null || this.visibility != View.VISIBLE) return
    if (data.isMarkdownText == 1 || markdownVersion != null || data.markdownVersion != null) {
        text = parseMarkdown(text)
    }
    if (isClickable || data.isClickable == true) this.isClickable = true
}

@JvmName("bindMarkdownTextDefaultsOf")
@JvmOverloads
fun bindMarkdownTextDefaults(
    textView: ZTextView?,
    data: ZTextData?,
    visibility: Int = View.GONE,
    isClickable: Boolean = false,
    markdownVersion: Int? = null,
    dashedUnderlineConfig: DashedUnderlineConfig? = null
) {
    textView?.bindMarkdownTextDefaults(data, visibility, isClickable, markdownVersion, dashedUnderlineConfig)
}

private val MARKS = listOf("**", "~~", "__")

/** The text with each pair of marks taken out and its span set on what they enclose. */
private fun parseMarkdown(source: CharSequence): CharSequence {
    val builder = SpannableStringBuilder(source)
    for (mark in MARKS) {
        var start = builder.indexOf(mark)
        while (start >= 0) {
            val end = builder.indexOf(mark, start + mark.length)
            if (end < 0) break
            builder.delete(end, end + mark.length)
            builder.delete(start, start + mark.length)
            val span: Any = when (mark) {
                "**" -> StyleSpan(Typeface.BOLD)
                "~~" -> StrikethroughSpan()
                else -> UnderlineSpan()
            }
            builder.setSpan(span, start, end - mark.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = builder.indexOf(mark, end - mark.length)
        }
    }
    return builder
}
