package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on [textView] as ZTextView.setZTextData does; a null view is left alone. */
fun setZTextData(textView: ZTextView?, data: ZTextData?) {
    textView?.setZTextData(data)
}
