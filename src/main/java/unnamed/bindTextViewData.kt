package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Shows [textData] on the text view through the kit's defaults (bindTextDataDefaults): no data or
 * no text hides the view. The data's font decides size and weight, else the regular "300" type
 * (13); [textColor], a colour resource, is used when the data names no colour.
 */
fun ZTextView?.bindTextViewData(textData: TextData?, textColor: Int = Int.MIN_VALUE) {
    this ?: return
    bindTextDataDefaults(ZTextData.create(13, textData, defaultTextColor = textColor))
}

fun bindTextViewData(textView: ZTextView?, textData: TextData?) {
    textView.bindTextViewData(textData)
}
