package unnamed

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import com.zomato.ui.atomiclib.data.image.Border

/**
 * Draws the border of [view] on [canvas]: a rounded outline ([cornerRadii], eight values) inset by
 * half of [strokeWidth] pixels (the border's own width in dp when given), shifted down by [top]
 * and shrunk by [offset] at the bottom, painted with a left-to-right gradient of the border's
 * colours (one colour paints it plain). The gradient is built once for the view's size and
 * returned, so that callers pass it back on the next draw; [previous] is reused when the size has
 * not changed. A border without colours draws nothing and returns [previous].
 */
@JvmOverloads
fun createBorderGradient(
    view: View,
    canvas: Canvas,
    border: Border,
    paint: Paint,
    path: Path,
    bounds: Rect,
    previous: LinearGradient?,
    strokeWidth: Int,
    cornerRadii: FloatArray,
    offset: Int = 0,
    top: Int = 0
): LinearGradient? {
    val colors = border.colors?.mapNotNull { view.context.resolveColorData(it) }?.takeIf { it.isNotEmpty() } ?: return previous
    val width = border.width?.dpToPxSystemFloat() ?: strokeWidth.toFloat()
    val sameSize = bounds.width() == view.width && bounds.height() == view.height
    bounds.set(0, 0, view.width, view.height)
    val gradient = if (previous != null && sameSize) previous else LinearGradient(
        0f, 0f, view.width.toFloat(), 0f,
        (if (colors.size == 1) colors + colors else colors).toIntArray(), null, Shader.TileMode.CLAMP
    )
    val half = width / 2
    path.reset()
    path.addRoundRect(
        RectF(half, top + half, view.width - half, view.height - offset - half),
        cornerRadii,
        Path.Direction.CW
    )
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = width
    paint.shader = gradient
    paint.isAntiAlias = true
    canvas.drawPath(path, paint)
    return gradient
}

/** The same, for the view itself. */
@JvmName("createBorderGradientOf")
fun View.createBorderGradient(
    canvas: Canvas,
    border: Border,
    paint: Paint,
    path: Path,
    bounds: Rect,
    previous: LinearGradient?,
    strokeWidth: Int,
    cornerRadii: FloatArray
): LinearGradient? = createBorderGradient(this, canvas, border, paint, path, bounds, previous, strokeWidth, cornerRadii)
