package unnamed

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.ZIconData

/**
 * Shows the icon-font glyph of [data] in its colour and, when given, its size in sp. Null data or
 * an empty glyph hides the view.
 */
fun TextView.bindIconFontData(data: ZIconData?) {
    if (data == null || data.icon.isEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    text = data.icon
    setTextColor(data.getColor(context, currentTextColor))
    data.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
}

/**
 * The same for a view that may be null, which is then left alone.
 */
@JvmName("bindIconFontDataOf")
fun bindIconFontData(view: TextView?, data: ZIconData?) {
    view?.bindIconFontData(data)
}
