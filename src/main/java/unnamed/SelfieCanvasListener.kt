/*
 * BlurAttachable that can be reset, released and draw an overlay on a canvas.
 */
package unnamed

import android.graphics.Canvas

interface SelfieCanvasListener : BlurAttachable {
    fun reset()
    fun release()
    fun drawOverlay(canvas: Canvas?): Boolean
}
