package unnamed

import android.content.Context
import com.calvizo.storeob.R
import com.zomato.ui.lib.utils.buildIconText

/**
 * [title] in [defaultTextColor] with the font icon [prefixFontIcon] before it and
 * [suffixFontIcon] after it (each only when given), the icons in [iconColor] (the text colour
 * when null) and [textSize] px (the 300 text size when null).
 */
@JvmName("buildIconSpansDefaultsExt")
fun Context.buildIconSpansDefaults(
    title: CharSequence?,
    defaultTextColor: Int,
    suffixFontIcon: String? = null,
    prefixFontIcon: String? = null,
    textSize: Float? = null,
    iconColor: Int? = null
): CharSequence {
    val size = textSize ?: resources.getDimension(R.dimen.sushi_textsize_300)
    val color = iconColor ?: defaultTextColor
    var text: CharSequence = title ?: ""
    prefixFontIcon?.let { text = buildIconText(this, true, it, text, size, defaultTextColor, true, color, null) }
    suffixFontIcon?.let { text = buildIconText(this, false, it, text, size, defaultTextColor, true, color, null) }
    return text
}

/** The same with the context as first argument. */
fun buildIconSpansDefaults(
    context: Context,
    title: CharSequence?,
    defaultTextColor: Int,
    suffixFontIcon: String? = null,
    prefixFontIcon: String? = null,
    textSize: Float? = null,
    iconColor: Int? = null
): CharSequence = context.buildIconSpansDefaults(title, defaultTextColor, suffixFontIcon, prefixFontIcon, textSize, iconColor)
