package unnamed

import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on the text view like bindTextDataDefaults; hides the view without text. */
@JvmOverloads
fun ZTextView.bindTextData(data: ZTextData?, visibility: Int = View.GONE) {
    bindTextDataDefaults(data, visibility)
}
