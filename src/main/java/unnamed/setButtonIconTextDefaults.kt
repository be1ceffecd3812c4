package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView

/**
 * Shows [text] in [textColor] and [textSize] (px) between the icon-font glyphs [leftIconCode] and
 * [rightIconCode]; the glyphs take the first of [iconColors] and [iconSizes] (px), else the text's
 * colour and size. A missing glyph is left out.
 */
fun TextView.setButtonIconTextDefaults(
    text: String?,
    textColor: Int,
    rightIconCode: String?,
    leftIconCode: String?,
    textSize: Float,
    iconColors: IntArray = IntArray(0),
    iconSizes: FloatArray = FloatArray(0)
) {
    val builder = SpannableStringBuilder()
    fun appendIcon(code: String?) {
        if (code.isNullOrEmpty()) return
        val start = builder.length
        builder.append(code)
        iconColors.firstOrNull()?.let {
            builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        iconSizes.firstOrNull()?.let {
            builder.setSpan(AbsoluteSizeSpan(it.toInt()), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    appendIcon(leftIconCode)
    if (!leftIconCode.isNullOrEmpty()) builder.append(' ')
    builder.append(text.orEmpty())
    if (!rightIconCode.isNullOrEmpty()) builder.append(' ')
    appendIcon(rightIconCode)
    setTextColor(textColor)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    setText(builder)
}
