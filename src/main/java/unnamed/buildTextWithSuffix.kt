package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.calvizo.storeob.R

/**
 * The text with its start icon before it and its end icon after it, each icon a glyph of the icon
 * font separated by a space. colors and sizes hold one entry per non-blank icon, start first; a
 * missing entry takes textColor and textSize. shouldCreateDrawables and isFromMenuHorizontalLists
 * change nothing here.
 */
fun buildTextWithSuffix(
    context: Context,
    text: CharSequence?,
    textColor: Int,
    iconEnd: String,
    iconStart: String,
    textSize: Float,
    shouldCreateDrawables: Boolean,
    colors: IntArray,
    sizes: FloatArray,
    isFromMenuHorizontalLists: Boolean
): CharSequence {
    val iconFont = FontLoader.getFont(context, R.font.wasabicons)
    val builder = SpannableStringBuilder()
    var index = 0
    if (iconStart.isNotBlank()) {
        builder.append(iconStart, CustomTypefaceSpan(iconFont, colors.getOrElse(index) { textColor }, sizes.getOrElse(index) { textSize }),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        index++
    }
    builder.append(text ?: "")
    if (iconEnd.isNotBlank()) {
        builder.append(" ")
        builder.append(iconEnd, CustomTypefaceSpan(iconFont, colors.getOrElse(index) { textColor }, sizes.getOrElse(index) { textSize }),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
