/*
 * Draws a filled one-colour triangle as a Drawable. Each time the bounds change, the triangle's
 * path is rebuilt to fill them. draw only fills that stored path with the paint, and setAlpha and
 * setColorFilter change that paint.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The triangle of a tooltip, in one colour, pointing to [direction]: 0 left, 1 up, 2 right, 3 down
 * (towards the anchor).
 */
class NitroTooltipArrow(color: Int, private val direction: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The path is cleared first so that a new size replaces the old triangle and does not add
        // a second outline.
        path.reset()
        val l = bounds.left.toFloat()
        val t = bounds.top.toFloat()
        val r = bounds.right.toFloat()
        val b = bounds.bottom.toFloat()
        when (direction) {
            // Direction 0 puts the base on the right edge and the tip at mid-left; for example,
            // bounds 0,0,20,10 give the points (20,0), (0,5) and (20,10).
            0 -> { path.moveTo(r, t); path.lineTo(l, (t + b) / 2); path.lineTo(r, b) }
            1 -> { path.moveTo(l, b); path.lineTo((l + r) / 2, t); path.lineTo(r, b) }
            // Values other than 0, 1 and 2 reach the branch below and point down.
            2 -> { path.moveTo(l, t); path.lineTo(r, (t + b) / 2); path.lineTo(l, b) }
            else -> { path.moveTo(l, t); path.lineTo((l + r) / 2, b); path.lineTo(r, t) }
        }
        path.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * The drawable reports itself as translucent because the triangle leaves the corners of its
     * bounds uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
