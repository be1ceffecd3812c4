package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Shows [text] with [numberOfIcons] icon-font glyphs ([iconCode], the glyph's hex) before it when
 * [isLeft], else after it, [iconSpacing] pixels apart as a space; the glyphs are drawn in
 * [iconColor] (the text colour when null) at [iconSize] pixels; a ZTextView takes [textViewType].
 */
fun TextView.bindIconTextView(
    isLeft: Boolean,
    iconCode: String,
    text: String,
    iconSpacing: Float,
    textColor: Int,
    iconSize: Float,
    iconColor: Int?,
    numberOfIcons: Int,
    textViewType: Int?
) {
    val glyph = iconCode.trim().toIntOrNull(16)?.let { String(Character.toChars(it)) }
    val builder = SpannableStringBuilder()
    if (glyph != null) {
        val icons = glyph.repeat(numberOfIcons.coerceAtLeast(1))
        val span = CustomTypefaceSpan(FontLoader.getFont(context, R.font.wasabicons), iconColor ?: textColor, iconSize)
        if (isLeft) {
            builder.append(icons, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ").append(text)
        } else {
            builder.append(text).append(" ").append(icons, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        builder.append(text)
    }
    textViewType?.let { (this as? ZTextView)?.setTextViewType(it) }
    compoundDrawablePadding = iconSpacing.toInt()
    setTextColor(textColor)
    this.text = builder
    visibility = if (builder.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}
