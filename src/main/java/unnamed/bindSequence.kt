package unnamed

import android.view.View
import android.widget.TextView

/** Shows [text] (spans kept); without text the view is gone. */
fun TextView.bindSequence(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    this.text = text
}
