/*
 * Paints a white, tab-like shape across the whole view. The bottom edge is flat and full width,
 * the top edge is inset, and cubic curves join the two at each end. The path is rebuilt on every
 * size change and filled in onDraw.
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
import unnamed.ColorUtils
import unnamed.getPixelOffset

class CurvedTextViewType1 : View{

    private val paint: Paint
    private val path = Path()

    private val bounds = RectF()

    /**
     * Horizontal pixel offsets, from each side, for the curve's two control points and for where
     * the curve meets the top edge.
     */
    val controlPointX1 = context.getPixelOffset(R.dimen.dimen_16)
    val controlPointX2 = context.getPixelOffset(R.dimen.size_8)
    val endPointFixed = context.getPixelOffset(R.dimen.size_26)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr : Int
    ) : super(context,attrs,defStyleAttr) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico).toFloat()
            color = ColorUtils.getColor(context, R.color.sushi_white)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
        // sets the clip area for the children(starts after the draw call)
        canvas.clipPath(path)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        path.moveTo(0f, bounds.bottom)
        path.lineTo(bounds.left, bounds.bottom)
        // The left curve leaves the bottom corner with its first control point on the bottom edge
        // and its second on the top. With w = 300 and endPointFixed = 50 px, the flat top runs
        // from x = 50 to x = 250. If the width is under twice endPointFixed, that top segment runs
        // backwards.
        path.cubicTo(
            bounds.left + controlPointX1, bounds.bottom,
            bounds.left + controlPointX2, bounds.top,
            bounds.left + endPointFixed, bounds.top
        )
        path.lineTo(bounds.right - endPointFixed,bounds.top)
        // Mirror of the left curve, measured in from the right edge.
        path.cubicTo(
            bounds.right - controlPointX2, bounds.top,
            bounds.right - controlPointX1, bounds.bottom,
            bounds.right, bounds.bottom
        )
        path.lineTo(bounds.right, bounds.bottom)
        path.close()
    }

}
