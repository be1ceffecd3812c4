package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on the text view when it has text; otherwise the view is gone. */
fun ZTextView.setTextIfValidOrGone(data: ZTextData?) {
    bindTextDataDefaults(data, View.GONE)
}
