package com.library.zomato.uikit.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class ZCustomCanvasLayout @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0,

    ) : View(context, attrs, defStyleAttr) {

    // Declare variables
    var rectangle: Rect? = null
    var paint: Paint? = Paint()

    /**
     * Draws only a 5px green outline; the rectangle is never filled.
     */
    init {
        // Initialize the paint
        paint?.color = Color.GREEN
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 5f
    }

    /**
     * Assigning rectangle does not redraw by itself, so invalidate() is needed for it to appear.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Return if rectangle or paint is null
        rectangle ?: return
        paint ?: return

        // Draw the rectangle on the given canvas
        canvas.drawRect(rectangle!!, paint!!)
    }

}
