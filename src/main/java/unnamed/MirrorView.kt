package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * Draws another view as it is on screen, at that view's size: the story screenshot stacks these
 * copies in an off-screen frame.
 */
class MirrorView(private val source: View, context: Context) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(source.width, widthMeasureSpec),
            resolveSize(source.height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        source.draw(canvas)
    }
}
