/*
 * A view that starts invisible and, when drawn, paints one circle with the given paint.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import kotlin.math.min

/**
 * Draws a circle inset by the ripple stroke width.
 */
@SuppressLint("ViewConstructor")
class RippleView(
    context: Context,
    val rippleStrokeWidth: Float,
    val paint: Paint
) : View(context) {

    init {
        visibility = INVISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        // The halving is integer division first, so a 101 by 80 view gives radius 40 and the
        // circle is centred at (40, 40) in the top-left square.
        val radius = (min(width, height) / 2).toFloat()
        canvas.drawCircle(radius, radius, radius - rippleStrokeWidth, paint)
    }
}
