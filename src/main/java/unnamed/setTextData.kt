package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on [textView] as ZTextView.setTextData does; a null view is left alone. */
fun setTextData(textView: ZTextView?, data: ZTextData?) {
    textView?.setTextData(data)
}
