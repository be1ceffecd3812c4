package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView

/** Gives the text view the text style of the ZTextView type [textViewType]. */
fun ZTextView.applyTextStyle(textViewType: Int) {
    setTextViewType(textViewType)
}
