package unnamed

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Shows [data] on the text view: prefix, text and suffix; the type (size and weight); the text
 * colour; max lines, alignment, letter and line spacing. Without data or text the view takes
 * [visibility] (GONE by default).
 */
@JvmOverloads
fun ZTextView.bindTextDataDefaults(data: ZTextData?, visibility: Int = View.GONE) {
    val text = data?.let { TextUtils.concat(it.prefixText, it.text, it.suffixText) }
    if (data == null || text.isNullOrEmpty()) {
        this.visibility = visibility
        return
    }
    this.visibility = data.visibility
    data.type?.let { setTextViewType(it) }
    setTextColor(data.getTextColor(context))
    if (data.maxLines > 0) {
        maxLines = data.maxLines
        ellipsize = data.ellipsize ?: TextUtils.TruncateAt.END
    } else {
        data.ellipsize?.let { ellipsize = it }
    }
    when (data.textAlignment?.lowercase()) {
        "center" -> gravity = Gravity.CENTER
        "left", "start" -> gravity = Gravity.START or Gravity.CENTER_VERTICAL
        "right", "end" -> gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }
    data.letterSpacing?.let { letterSpacing = it }
    data.lineSpacingMultiplier?.let { setLineSpacing(lineSpacingExtra, it) }
    setText(text)
}

@JvmName("bindTextDataDefaultsOf")
@JvmOverloads
fun bindTextDataDefaults(zTextView: ZTextView?, data: ZTextData?, visibility: Int = View.GONE) {
    zTextView?.bindTextDataDefaults(data, visibility)
}
