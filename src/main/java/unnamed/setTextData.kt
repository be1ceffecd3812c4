package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on [textView] as ZTextView.setTextData does; a null view is left alone. */
fun setTextData(textView: ZTextView?, data: ZTextData?) {
    textView?.setTextData(data)
}

/** Shows [data] on the static text view as TextIconBinder.bindZText does; null data hides it. */
fun com.zomato.ui.atomiclib.atom.staticviews.StaticTextView.setTextData(data: ZTextData?) {
    TextIconBinder.bindZText(this, data)
}
