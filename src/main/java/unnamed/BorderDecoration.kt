package unnamed

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.RectF
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.Border

/**
 * Draws a border around each item of the list whose style the provider gives: its width, colour
 * (or a gradient of colours), corner radius, dash and sides. The item's spacing, when the provider
 * gives one, moves the border inside the item's bounds.
 */
class BorderDecoration(private val styleProvider: StyleProvider) : RecyclerView.ItemDecoration() {

    interface StyleProvider {
        fun getBorderWidth(index: Int): Float?
        fun clear()
        fun getBorderColor(index: Int): Int
        fun getBorderColors(index: Int): ArrayList<Int>?
        fun getChildSpacingProvider(): SpacingProvider?
        fun getBorderRadius(index: Int): Float?
        fun getDashPathEffect(index: Int): PathEffect?
        fun getBorderConfig(index: Int): Border.Config?
    }

    interface SpacingProvider {
        fun getStartSpacing(index: Int): Int
        fun getEndSpacing(index: Int): Int
        fun getTopSpacing(index: Int): Int
        fun getBottomSpacing(index: Int): Int
    }

    /** An item that carries the spacing of its border. */
    interface SpacingHolder {
        val spacingProvider: SpacingProvider?
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private val path = Path()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(child)
            if (index == RecyclerView.NO_POSITION) continue
            val width = styleProvider.getBorderWidth(index) ?: continue
            if (width <= 0f) continue
            val spacing = styleProvider.getChildSpacingProvider()
            // The stroke is drawn inside the bounds, half its width in from each edge.
            val half = width / 2
            rect.set(
                child.left + child.translationX + (spacing?.getStartSpacing(index) ?: 0) + half,
                child.top + child.translationY + (spacing?.getTopSpacing(index) ?: 0) + half,
                child.right + child.translationX - (spacing?.getEndSpacing(index) ?: 0) - half,
                child.bottom + child.translationY - (spacing?.getBottomSpacing(index) ?: 0) - half
            )
            paint.strokeWidth = width
            paint.pathEffect = styleProvider.getDashPathEffect(index)
            val colors = styleProvider.getBorderColors(index)
            if (colors != null && colors.size > 1) {
                paint.shader = LinearGradient(
                    rect.left, rect.top, rect.right, rect.bottom,
                    colors.toIntArray(), null, Shader.TileMode.CLAMP
                )
            } else {
                paint.shader = null
                paint.color = styleProvider.getBorderColor(index)
            }
            val radius = styleProvider.getBorderRadius(index) ?: 0f
            val config = styleProvider.getBorderConfig(index)
            if (config == null) {
                canvas.drawRoundRect(rect, radius, radius, paint)
            } else {
                // Only the sides that the config turns on are drawn, without rounded corners.
                path.reset()
                if (config.left == true) { path.moveTo(rect.left, rect.top); path.lineTo(rect.left, rect.bottom) }
                if (config.top == true) { path.moveTo(rect.left, rect.top); path.lineTo(rect.right, rect.top) }
                if (config.right == true) { path.moveTo(rect.right, rect.top); path.lineTo(rect.right, rect.bottom) }
                if (config.bottom == true) { path.moveTo(rect.left, rect.bottom); path.lineTo(rect.right, rect.bottom) }
                canvas.drawPath(path, paint)
            }
        }
    }
}
