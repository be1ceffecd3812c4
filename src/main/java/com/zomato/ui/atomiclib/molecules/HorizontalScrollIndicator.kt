/*
 * Draws a rounded light track and a darker thumb one third of the width, placed by progress.
 * Setting progress redraws the view.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R

/**
 * A thin track with a thumb that shows how far a horizontal list is scrolled: [progress] runs
 * from 0 (start) to 100 (end).
 */
class HorizontalScrollIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.sushi_grey_200) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.sushi_grey_700) }

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height turns the ends into semicircles.
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        val thumbWidth = width / 3f
        // The thumb travels the width minus its own width. For example, width 300 gives a 100 px
        // thumb starting at 100 when progress is 50.
        val start = (width - thumbWidth) * progress / 100f
        canvas.drawRoundRect(start, 0f, start + thumbWidth, height.toFloat(), radius, radius, thumbPaint)
    }
}
