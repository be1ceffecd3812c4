/*
 * Clickable tail span for a ZTruncatedTextView. A click can expand the view to the full text and
 * is then passed to the view's tail listener. The span is drawn in the tail color with no
 * underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView

class TailClickableSpan(val textView: ZTruncatedTextView, fullText: String) : ClickableSpan() {

    val fullText: CharSequence = fullText

    override fun onClick(widget: View) {
        // The text is replaced only when showFullTextOnClick is set; the listener is called either
        // way.
        textView.takeIf { it.showFullTextOnClick }?.setText(fullText)
        textView.tailClickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = textView.tailColor
    }
}
