package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.util.Size
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The width of [text] on one line and the height of one line, in px, in the font of [textData]
 * (its weight and size when given, else the text view type [hashCode]).
 */
fun View.measureTextSize(hashCode: Int, textData: TextData?, text: String?): Size {
    val type = if (textData?.font?.weight.isNullOrEmpty()) hashCode else textData?.font?.getTextViewTypeFromSize() ?: hashCode
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ZTextView.getTypeface(context, type)
        textSize = resources.getDimension(ZTextView.getTextSizeRes(type))
        letterSpacing = textData?.letterSpacing?.div(10) ?: 0f
    }
    val metrics = paint.fontMetricsInt
    return Size(Math.ceil(paint.measureText(text ?: "").toDouble()).toInt(), metrics.descent - metrics.ascent)
}
