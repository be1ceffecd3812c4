package unnamed

import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Shows [text] with the icon-font glyphs [suffixIcon] after it and [prefixIcon] before it (see
 * buildTextWithSuffix); [colors] and [sizes] style the icons, the text keeps the button's style.
 */
fun ZButton.setTextWithIcons(
    text: CharSequence?,
    textColor: Int,
    suffixIcon: String?,
    prefixIcon: String?,
    textSize: Float,
    shouldCreateDrawables: Boolean,
    colors: IntArray,
    sizes: FloatArray
) {
    this.text = buildTextWithSuffix(
        context, text, textColor, suffixIcon ?: "", prefixIcon ?: "", textSize,
        shouldCreateDrawables, colors, sizes, false
    )
}
