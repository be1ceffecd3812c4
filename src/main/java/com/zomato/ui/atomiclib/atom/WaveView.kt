package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * One wave of a wavy separator: a half circle over the view's width, filled with waveFillPaint.
 * With applyShadow, the wave casts a soft shadow below it.
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var waveFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        set(value) {
            field = value
            invalidate()
        }

    var applyShadow: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (applyShadow) {
            waveFillPaint.setShadowLayer(height / 4f, 0f, height / 8f, Color.argb(60, 0, 0, 0))
        } else {
            waveFillPaint.clearShadowLayer()
        }
        bounds.set(0f, 0f, width.toFloat(), height * 2f)
        canvas.drawArc(bounds, 180f, 180f, true, waveFillPaint)
    }
}
