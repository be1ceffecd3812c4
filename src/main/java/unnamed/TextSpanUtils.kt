/*
 * Builds styled text for a ZTextData: the text, optionally run through markdown parsing, gets one
 * size span and one color span covering its whole length. Either helper also works alone on any
 * SpannableStringBuilder.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

fun buildSpannable(
    context: Context,
    data: ZTextData?,
    customText: String?,
    parseMarkdown: Boolean
): SpannableStringBuilder {
    // customText wins over data; with both null the text becomes "null", since toString runs on a
    // null receiver.
    val text = customText ?: data?.text.toString()
    val spannableStringBuilder = SpannableStringBuilder(
        if (parseMarkdown) context.parseMarkdownTextDefaults(text) else text
    )

    spannableStringBuilder.applyTextSizeSpan(
        context = context,
        sizeValue = data?.type
    )

    spannableStringBuilder.applyColorSpan(
        context = context,
        colorValue = data?.getTextColor(context)
    )

    return spannableStringBuilder
}

fun SpannableStringBuilder.applyColorSpan(
    context: Context,
    data: ColorData? = null,
    colorValue: Int? = null
) {
    // Color order is explicit colorValue, then resolved ColorData, then the theme's secondary text
    // color, so a color span is always set.
    val color = colorValue ?: resolveColorData(context, data) ?: context.getTextColorSecondary()
    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.applyTextSizeSpan(
    context: Context,
    textSize: TextSizeData? = null,
    sizeValue: Int? = null
) {
    // With both inputs null no size span is added; when both are given, textSize wins and
    // sizeValue is ignored.
    if (sizeValue != null || textSize != null) {
        val valuePx = context.resources.getDimensionPixelSize(
            if (textSize != null) {
                ZTextView.getTextSizeDimen(textSize.getTextViewTypeFromSize())
            } else {
                ZTextView.getTextSizeDimen(sizeValue!!)
            }
        )
        setSpan(AbsoluteSizeSpan(valuePx), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
