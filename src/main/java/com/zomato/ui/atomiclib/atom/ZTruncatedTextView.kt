package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import unnamed.TailClickableSpan

/**
 * A text view that shows at most the given lines of a text and, when the text is longer, ends
 * with the tail text (e.g. "read more") in the tail colour; with showFullTextOnClick a click
 * shows the whole text.
 */
open class ZTruncatedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ZTextView(context, attrs, defStyleAttr) {

    @set:JvmName("updateTailText")
    var tailText: String = ""
    var tailColor: Int = currentTextColor
        private set
    var showFullTextOnClick = false
        private set
    /** What a tap of the tail runs (TailClickableSpan), set by setTailClickListener. */
    var tailClickListener: OnClickListener? = null
        private set

    /** Put after a text cut short, before what follows it (e.g. "… "). */
    var delimiter: String = "\u2026 "

    /** The mark of a cut text; room is kept for it when a suffix follows. */
    val ellipsis: String = "\u2026"

    /** What a cut text ends with: the delimiter. */
    val trailingText: String
        get() = delimiter

    /** Characters kept free beyond the ellipsis and the trailing text when a text is cut. */
    var extraTailChars: Int = 0

    /** Whether [newText] differs from the text shown, so that setting it changes something. */
    fun shouldSetText(newText: CharSequence?): Boolean = newText?.toString() != text?.toString()

    fun setTailText(text: String) {
        tailText = text
    }

    fun setTailColor(color: Int) {
        tailColor = color
    }

    fun setShowFullTextOnClick(show: Boolean) {
        showFullTextOnClick = show
    }

    /** Runs [listener] on a tap of the tail; null clears it. */
    fun setTailClickListener(listener: (() -> Unit)?) {
        tailClickListener = listener?.let { l -> OnClickListener { l() } }
    }

    /**
     * Shows [text] in at most [maxLines] lines of the view's width less [extraWidth] pixels,
     * cut and followed by the tail when it needs more.
     */
    @JvmOverloads
    fun setTruncatedText(text: CharSequence, maxLines: Int, extraWidth: Float = 0f) {
        this.maxLines = Int.MAX_VALUE
        setText(text)
        post {
            val layout = layout ?: return@post
            if (maxLines <= 0 || layout.lineCount <= maxLines) return@post
            val width = (width - paddingStart - paddingEnd - extraWidth).coerceAtLeast(0f)
            val tail = " $tailText"
            val end = layout.getLineEnd(maxLines - 1)
            val lastStart = layout.getLineStart(maxLines - 1)
            val available = width - paint.measureText(tail)
            val lastLine = TextUtils.ellipsize(text.subSequence(lastStart, end), paint, available, TextUtils.TruncateAt.END)
            val shown = SpannableStringBuilder(text.subSequence(0, lastStart)).append(lastLine)
            val tailStart = shown.length
            shown.append(tail)
            shown.setSpan(TailClickableSpan(this, text.toString()), tailStart, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
            setText(shown)
        }
    }
}
