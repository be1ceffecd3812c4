package unnamed

import android.content.Context

/**
 * [text] with the icon font glyph [iconCode] before it: the glyph [iconOffset] px in size and
 * coloured [iconFontColor] (the text colour when null), the text in [textColor].
 */
fun buildIconText(
    context: Context?,
    iconCode: String,
    text: CharSequence,
    iconOffset: Int,
    textColor: Int,
    iconFontColor: Int?
): CharSequence = com.zomato.ui.lib.utils.buildIconText(
    context,
    true,
    iconCode,
    text,
    iconOffset.toFloat(),
    textColor,
    true,
    iconFontColor ?: textColor,
    null
)
