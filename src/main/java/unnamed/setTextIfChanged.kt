package unnamed

import android.text.TextUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds data as bindTextData does, unless the view already shows the same text, so that a rebind
 * with unchanged text doesn't lay the view out again.
 */
fun ZTextView.setTextIfChanged(data: ZTextData?) {
    val newText = data?.let { TextUtils.concat(it.prefixText, it.text, it.suffixText) }
    if (newText != null && TextUtils.equals(text, newText)) return
    bindTextData(data)
}
