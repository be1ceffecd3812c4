package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Sets the text data on the view, its prefix and suffix icons laid out in line with the text;
 * empty data hides the view.
 */
fun ZTextView.indentAndSetText(data: ZTextData?) {
    bindTextDataDefaults(data)
}
