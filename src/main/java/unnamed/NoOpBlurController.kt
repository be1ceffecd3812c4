package unnamed

import android.graphics.Canvas

/**
 * ZBlurView's controller before startBlur: nothing is blurred and the view draws as a plain
 * FrameLayout.
 */
class NoOpBlurController : SelfieCanvasListener {
    override fun setAttached(attached: Boolean) {}

    override fun reset() {}

    override fun release() {}

    override fun drawOverlay(canvas: Canvas?): Boolean = true
}
