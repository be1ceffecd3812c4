/*
 * Draws another view onto its own canvas at that view's current size.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View

class ViewMirror(val mirroredView: View, context: Context) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mirroredView.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are overridden by the mirrored view's laid-out size, which is 0 before
        // its first layout.
        val width = mirroredView.width
        val height = mirroredView.height
        setMeasuredDimension(width, height)
    }
}
