/*
 * Fills a truncated text view with text that fits its line limit. It measures how many lines the
 * text wraps to at the view's width minus its end margin. If that is more than the view's max
 * lines, it shows a cut version of the text followed by the delimiter and the tail text. Otherwise
 * it shows the full text, parsed as markdown when richText is set. Any exception is logged, and
 * the view then falls back to default binding.
 */
package unnamed

import android.text.TextPaint
import android.text.TextUtils
import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

class TruncatedTextRunnable(
    val truncatedTextView: ZTruncatedTextView,
    val textData: ZTextData?,
    val textStyle: Int,
    val richText: Boolean,
    val truncationWidth: Int,
    val delimiter: String,
    val tailText: String,
    val maxLines: Int,
    val defaultMaxLines: Int
) : Runnable {
    override fun run() {
        try {
            val layoutParams = truncatedTextView.layoutParams
            val marginEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            // The end margin is subtracted from the width used for measuring. For example, a 300px
            // view with a 16px end margin is measured at 284f.
            val width = (truncatedTextView.width - marginEnd).toFloat()
            val textPaint = TextPaint(1)
            // The text size comes from the size dimension of the text type. Type 22 is the
            // fallback, and the tail text below uses the same fallback.
            val dimension = truncatedTextView.resources.getDimension(ZTextView.getTextSizeDimen(textData?.type ?: 22))
            textPaint.typeface = FontLoader.getFont(truncatedTextView.context, textStyle)
            textPaint.textSize = dimension
            val text: CharSequence? = if (richText) {
                parseMarkdownTextDefaults(truncatedTextView.context, textData?.text?.toString())
            } else {
                textData?.text?.toString()
            }
            val plainText = text?.toString() ?: ""
            // Text longer than the allowed lines is cut and followed by the delimiter and tail text
            if (countWrappedLines(plainText, width, textPaint) > truncatedTextView.maxLines) {
                // The cut is made at the view's own maxLines, with the text size rounded down to
                // an int and truncationWidth passed through.
                val truncatedText = getTruncatedText(
                    truncatedTextView.context,
                    text?.toString() ?: "",
                    width,
                    truncatedTextView.maxLines,
                    dimension.toInt(),
                    truncationWidth
                )
                // The tail uses the same text type as the main text, but uses this runnable's
                // maxLines instead of the view's.
                val tailTextData = ZTextData.Companion.create(
                    defaultType = textData?.type ?: 22,
                    text = delimiter + tailText,
                    maxLines = maxLines
                )
                val appendText = buildSpannable(truncatedTextView.context, textData, truncatedText, richText)
                val tailSpannable = buildSpannable(truncatedTextView.context, tailTextData, null, richText)
                truncatedTextView.text = TextUtils.concat(appendText, tailSpannable)
                return
            }
            // Text that fits is set without any tail.
            truncatedTextView.text = if (richText) {
                parseMarkdownTextDefaults(truncatedTextView.context, textData?.text?.toString() ?: "")
            } else {
                textData?.text
            }
        } catch (e: Exception) {
            ResourceUtils.logException(e)
            // Int.MIN_VALUE counts as unset. For example, data with maxLines of MIN_VALUE, or null
            // data, falls back to defaultMaxLines.
            val locallyModifiedMaxLines = textData?.maxLines?.takeIf { it != Int.MIN_VALUE }
            truncatedTextView.maxLines = locallyModifiedMaxLines ?: defaultMaxLines
            bindTextDataDefaults(truncatedTextView, textData)
        }
    }
}
