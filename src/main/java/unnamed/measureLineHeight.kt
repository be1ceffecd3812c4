package unnamed

import android.text.TextPaint
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The height in px of one line of [textData] in its font's text size (type [defaultType] when it
 * has no font), plus [padding].
 */
@JvmOverloads
fun measureLineHeight(textData: TextData?, padding: Int, defaultType: Int = 12): Int {
    val type = textData?.font?.getTextViewTypeFromSize() ?: defaultType
    val paint = TextPaint().apply {
        textSize = ResourceUtils.getContext().resources.getDimension(ZTextView.getTextSizeDimen(type))
    }
    val metrics = paint.fontMetricsInt
    return metrics.descent - metrics.ascent + padding
}

@JvmName("measureLineHeightOf")
fun TextData?.measureLineHeight(padding: Int): Int = measureLineHeight(this, padding)
