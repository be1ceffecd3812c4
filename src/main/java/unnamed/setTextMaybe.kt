package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on the text view, or hides the view when there is no text. */
fun ZTextView?.setTextMaybe(data: ZTextData?) {
    this?.bindTextDataDefaults(data)
}
