/*
 * Draws a tab shape whose right end curves from the top edge down to the bottom-right corner. The
 * shape is filled white and then used as a clip. onSizeChanged rebuilds both paths from the new
 * size, so the draw methods only read them. The foreground pass strokes a thin grey line along the
 * left edge.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R
import unnamed.getColorCompat
import unnamed.getPixelOffset

class CurvedTextViewType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico).toFloat()
        color = context.getColorCompat(R.color.sushi_white)
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.dimen_point_five)
        color = context.getColorCompat(R.color.sushi_grey_400)
    }

    /**
     * Both paths stay empty until the first size change, so nothing is drawn before layout.
     */
    private val clipPath = Path()
    private val foregroundPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val localClipPath = clipPath
        canvas.drawPath(localClipPath, fillPaint)
        // Clipping after the fill confines later drawing on this canvas, including the foreground
        // stroke, to the curved shape.
        canvas.clipPath(localClipPath)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas.drawPath(foregroundPath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.apply {
            reset()
            moveTo(bounds.left, bounds.bottom)
            lineTo(bounds.left, bounds.top)
            // With width 200, the top edge stops at 200 - lineInset. The curve then ends at (200,
            // bottom), with control points (200 - curveStartInset, top) and (200 -
            // curveControlInset, bottom), so it leaves the top and meets the bottom horizontally.
            lineTo(bounds.right - lineInset, bounds.top)

            // Calculate curve coordinates
            val endX = bounds.right
            val startX = endX - curveStartInset
            val controlX = endX - curveControlInset

            // Draw curve
            cubicTo(
                startX, bounds.top,
                controlX, bounds.bottom,
                endX, bounds.bottom
            )

            // Close path
            lineTo(bounds.right, bounds.bottom)
            close()
        }
        foregroundPath.apply {
            reset()
            // Only the left edge is traced, so the stroke outlines that side alone.
            moveTo(bounds.left, bounds.bottom)
            lineTo(bounds.left, bounds.top)
            close()
        }
    }

    /**
     * These are set during construction, and onSizeChanged runs only afterwards, so the path code
     * always sees them.
     */
    private val curveControlInset = context.getPixelOffset(dimenRes = R.dimen.dimen_16)
    private val curveStartInset = context.getPixelOffset(dimenRes = R.dimen.size_8)
    private val lineInset = context.getPixelOffset(dimenRes = R.dimen.size_26)
}
