package unnamed

import android.widget.TextView
import com.zomato.ui.lib.utils.buildIconTextDefault

/**
 * A button's label with an icon-font glyph before it (isPrefixIcon) or after it, the glyph drawn
 * iconSize pixels large in iconTextColor and the text in the button's own colour.
 */
fun TextView.buildButtonIconText(
    isPrefixIcon: Boolean,
    iconCode: String,
    text: String,
    iconSize: Number,
    iconTextColor: Int,
): CharSequence =
    buildIconTextDefault(context, isPrefixIcon, iconCode, text, iconSize.toFloat(), currentTextColor, true, iconTextColor)
