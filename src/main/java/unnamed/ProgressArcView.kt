/*
 * Custom view drawing one arc, not joined to its centre, within bounds from the loader's size and
 * stroke width, shrunk to three quarters when compact.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.zomato.ui.atomiclib.atom.ZProgressLoader

class ProgressArcView(
    context: Context,
    val loader: ZProgressLoader,
    val compact: Boolean,
    val paint: Paint
) : View(context) {
    val rectF = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Keep the arc inside the view by insetting its bounds by the stroke width
        rectF.set(
            loader.strokeWidth,
            loader.strokeWidth,
            (if (compact) (loader.size * 0.75).toFloat() else loader.size) - loader.strokeWidth,
            (if (compact) (loader.size * 0.75).toFloat() else loader.size) - loader.strokeWidth
        )
        // Sweeps clockwise from three o'clock, 110 degrees when compact or 320 otherwise; size 40,
        // stroke 4, compact gives bounds from 4 to 26.
        canvas.drawArc(rectF, 0f, if (compact) 110f else 320f, false, paint)
    }
}
