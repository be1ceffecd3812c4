package unnamed

import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData

/**
 * Shows the icon-font glyph of [data] (its code is the glyph's hex, e.g. "e902") in its colour
 * ([defaultColor] when it has none) and size (sp); hides the view when it has no code.
 */
@JvmOverloads
fun TextView.bindIconData(data: IconData?, defaultColor: Int? = null, visibility: Int = View.GONE) {
    val glyph = data?.code?.trim()?.toIntOrNull(16)
    if (glyph == null) {
        this.visibility = visibility
        return
    }
    this.visibility = View.VISIBLE
    text = String(Character.toChars(glyph))
    (context.getColorFromData(data.color) ?: defaultColor)?.let { setTextColor(it) }
    data.size?.let { textSize = it.toFloat() }
}

/** Shows a ZIconData's glyph in its colour and size; hides the view when it has no icon. */
@JvmOverloads
fun TextView.bindIconData(data: ZIconData?, visibility: Int = View.GONE) {
    val glyph = data?.icon?.trim()?.toIntOrNull(16)
    if (glyph == null) {
        this.visibility = visibility
        return
    }
    this.visibility = View.VISIBLE
    text = String(Character.toChars(glyph))
    setTextColor(data.getColor(context, currentTextColor))
    data.size?.let { textSize = it.toFloat() }
}
