/*
 * Draws an outline of a stroked rectangle around the view's full bounds. The stroke width comes
 * from a dimension resource, and setColor swaps the paint color and requests a redraw.
 */
package com.zomato.driver.zriderselfie.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.calvizo.storeob.R

class MLSelfieBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var paint: Paint? = null
    var rectangle : Rect? = null

    init {
        paint = Paint().apply { color = 0xFF00FF00.toInt()}
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = context.resources.getDimension(R.dimen.size_6)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rebuilt on every draw so that the outline follows the current width and height after a
        // resize or relayout.
        rectangle = Rect(0,0,width,height)
        paint?.let { canvas?.drawRect(rectangle!!, it) }
    }

    fun setColor(color: Int) {
        paint?.color = color
        invalidate()
    }
}
