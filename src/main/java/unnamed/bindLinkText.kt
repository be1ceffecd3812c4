package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Shows [data] followed by its suffix button's text as a link: a tap on the button text reaches
 * [span]. Without data the view is hidden.
 */
fun ZTextView.bindLinkText(data: TextData?, span: ClickableSpan?) {
    if (data == null) {
        visibility = View.GONE
        return
    }
    bindTextDataDefaults(ZTextData.create(textData = data))
    val linkText = data.suffixButton?.text
    if (linkText.isNullOrEmpty()) return
    val text = SpannableStringBuilder(this.text ?: "").append(" ")
    val start = text.length
    text.append(linkText)
    span?.let { text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    context.getColorFromData(data.suffixButton?.color)?.let {
        text.setSpan(android.text.style.ForegroundColorSpan(it), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    visibility = View.VISIBLE
    setText(text)
    movementMethod = LinkMovementMethod.getInstance()
}
