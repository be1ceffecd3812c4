/*
 * Text view drawn on a filled circle with a ring. draw paints a stroke-colored circle, then a
 * smaller solid-colored circle on top of it, then the text. Colors and ring width come from the
 * setters and take effect on the next draw.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

class ZCircularTextView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(ctx, set, defStyleAttr, defStyleRes) {

    internal var strokeColor = 0
    internal var solidColor = 0
    private var strokeWidth = 0f

    override fun draw(canvas: Canvas) {

        val circlePaint = Paint()
        circlePaint.color = solidColor
        circlePaint.flags = Paint.ANTI_ALIAS_FLAG

        val strokePaint = Paint()
        strokePaint.color = strokeColor
        strokePaint.flags = Paint.ANTI_ALIAS_FLAG

        // draw the circle with default radius and position
        var h = height
        val w = width
        // The larger side sets the diameter: width 40 and height 30 give a radius of 20, and a 2
        // px stroke leaves an inner fill radius of 18.
        h = if (h > w) h else w
        val radius = h / 2

        // make it a perfect circle
        setHeight(h)
        setWidth(h)
        // IMP: the order of the drawCircle matters!

        // bigger circle behind (views the stroke)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), strokePaint)

        // smaller circle over up top
        canvas.drawCircle(
            radius.toFloat(),
            radius.toFloat(),
            radius.toFloat() - strokeWidth,
            circlePaint
        )

        super.draw(canvas)
    }

    fun setSolidColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        solidColor = Color.parseColor(color)
    }

    fun setSolidColor(color: Int) {
        solidColor = color
    }

    fun setStrokeColor(color: String) {
        strokeColor = Color.parseColor(color)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Int) {
        // Width is given in dp and stored in pixels: 2 dp at density 3 gives 6 px.
        strokeWidth = width * context.resources.displayMetrics.density
    }

}
