/*
 * Draws one rating star per onDraw in three passes over a shared path: the whole star, then the
 * clipped left part in the filled colour, then the outline. The colours are copied into the paints
 * at draw time, so a change to a field shows only after the view is invalidated.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * One five-pointed star: filled with [defaultColor], its left [rating] share (0 to 1) filled with
 * [filledColor], outlined with [borderColor]; [spacing] px are kept clear around it.
 */
class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var rating: Double = 0.0
    var defaultColor: Int = 0
    var filledColor: Int = 0
    var borderColor: Int = 0
    var spacing: Float = 0f

    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val starPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        defaultPaint.color = defaultColor
        filledPaint.color = filledColor
        borderPaint.color = borderColor
        // The star fits the smaller side less the spacing on each side: a 48 by 40 px view with
        // spacing 4 gives a 32 px star. Nothing is drawn when that size is 0 or less.
        val size = min(width, height) - 2 * spacing
        if (size <= 0f) return
        buildStar(width / 2f, height / 2f, size / 2f)
        canvas.drawPath(starPath, defaultPaint)
        val share = rating.coerceIn(0.0, 1.0).toFloat()
        if (share > 0f) {
            val left = width / 2f - size / 2f
            canvas.save()
            // The fill runs from the star's left edge over size times the clamped rating: a rating
            // of 0.5 on a 32 px star fills 16 px.
            canvas.clipRect(left, 0f, left + size * share, height.toFloat())
            canvas.drawPath(starPath, filledPaint)
            canvas.restore()
        }
        canvas.drawPath(starPath, borderPaint)
    }

    private fun buildStar(centerX: Float, centerY: Float, outerRadius: Float) {
        // The points alternate between the outer radius and 0.4 of it every π/5 (36°), starting at
        // −π/2 so the first tip points straight up.
        val innerRadius = outerRadius * 0.4f
        starPath.reset()
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) outerRadius else innerRadius
            val angle = Math.PI / 5 * i - Math.PI / 2
            val x = centerX + (radius * cos(angle)).toFloat()
            val y = centerY + (radius * sin(angle)).toFloat()
            if (i == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }
}
