package unnamed

import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/** Shows [data] on the text view like bindMarkdownTextDefaults, with its markdown marks. Without a view nothing happens. */
fun ZTextView?.setMarkdownText(data: ZTextData?) {
    this?.bindMarkdownTextDefaults(data)
}
