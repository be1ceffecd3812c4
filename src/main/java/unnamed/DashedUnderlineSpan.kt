/*
 * Draws a span's text and then a dashed stroke under it, shifted from the baseline by
 * config.mOffsetY. Both dash intervals come from dashGap, so drawn and empty segments are the same
 * length.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

class DashedUnderlineSpan(mSpan: String, val config: DashedUnderlineConfig) :
    ReplacementSpan() {

    val paint: Paint = Paint()
    var widthMeasured: Boolean = false

    init {
        paint.color = config.color
        paint.style = Paint.Style.STROKE
        paint.pathEffect = DashPathEffect(
            floatArrayOf(config.dashGap, config.dashGap),
            0f
        )
        paint.strokeWidth = config.strokeWidth
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        originalPaint: Paint
    ) {
        val paint = config.textPaint ?: originalPaint
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
        // The underline length is measured only on the first draw and stored in config.dashLength,
        // and later draws reuse that width.
        if (!widthMeasured) {
            config.dashLength = paint.measureText(text?.subSequence(start, end)?.toString() ?: "")
            widthMeasured = true
        }
        val p = Path()
        // The offset is added to the baseline y, so positive values push the line further down.
        p.moveTo(x, y + config.mOffsetY)
        p.lineTo(x + config.dashLength, y + config.mOffsetY)
        canvas.drawPath(p, this.paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // Width is measured with the paint passed in, not config.textPaint.
        return paint.measureText(text, start, end).toInt()
    }
}
