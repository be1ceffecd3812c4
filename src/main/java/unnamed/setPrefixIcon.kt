package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Shows the icon-font glyph [iconCode] as this text view's start drawable, [sizePx] square; a
 * null code clears the start drawable.
 */
fun ZTextView.setPrefixIcon(iconCode: String?, sizePx: Int) {
    if (iconCode == null) {
        setTextDrawableStart(null)
        return
    }
    val builder = IconDrawable.Builder(context)
    builder.setIconChar(iconCode)
    builder.setSize(sizePx)
    setTextDrawableStart(builder.drawable)
}
