/*
 * Builds an icon drawable whose colour and size match a StaticTextView unless the caller overrides
 * them.
 */
package unnamed

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

object StaticTextBuilder {
    @JvmStatic
    fun buildStyledText(
        textView: StaticTextView,
        iconChar: String,
        textSize: Int?,
        color: Int?
    ): IconDrawable {
        val context = textView.context

        val iconDrawable = IconDrawable.Builder(context).apply {
            setIconChar(iconChar)
            // A null color falls back to the view's current text colour.
            drawable.setColor(color ?: textView.currentTextColor)
            // A null size uses 90% of the view's text size, truncated to an int. For example, a
            // text size of 15 gives 13.5, which becomes 13.
            setSize(textSize ?: (textView.textSize * 0.9).toInt())
        }

        return iconDrawable.drawable
    }
}
