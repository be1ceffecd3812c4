package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Turns a part of a text view's text into a link.
 */
object ClickableTextHelper {

    /**
     * The first occurrence of [clickableText] becomes a link that calls [listener]; a text without
     * it is left as it is. Spans set by earlier calls are kept.
     */
    @JvmStatic
    fun makeClickable(textView: TextView, clickableText: String, listener: View.OnClickListener) {
        val text = textView.text ?: return
        val start = text.indexOf(clickableText)
        if (start < 0 || clickableText.isEmpty()) return
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, start, start + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
