package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on the text view like bindTextDataDefaults. Without a view nothing happens. */
fun ZTextView?.setTextViewData(data: ZTextData?) {
    this?.bindTextDataDefaults(data)
}
