package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.views.blurview.ZBlurView

/**
 * Blurs the list behind a ZBlurView: before each draw of the list (PreDrawListener) the list is
 * drawn into a snapshot of the blur view's size and place, which the algorithm blurs; the blur view
 * then draws the blurred snapshot under its overlay colour, whose alpha overlayAlpha scales.
 * Nothing is blurred until blurEnabled and setShouldBlur(true) are both on.
 */
class RecyclerBlurController(
    private val blurView: ZBlurView,
    private val rootView: RecyclerView,
    @ColorInt private val overlayColor: Int,
    private val algorithm: BlurAlgorithm,
) : SelfieCanvasListener {

    var blurEnabled: Boolean = true
    var overlayAlpha: Float = 1f
    private var shouldBlur: Boolean = false
    private var attached: Boolean = true
    private var snapshot: Bitmap? = null
    private val preDrawListener = PreDrawListener(this)

    init {
        rootView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun setShouldBlur(shouldBlur: Boolean) {
        this.shouldBlur = shouldBlur
        blurView.invalidate()
    }

    /** Takes and blurs a new snapshot of the list, when blurring is on and the view has a size. */
    fun refresh() {
        if (!blurEnabled || !shouldBlur || !attached) return
        val width = blurView.width
        val height = blurView.height
        if (width <= 0 || height <= 0) return
        val bitmap = snapshot?.takeIf { it.width == width && it.height == height }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        val rootLocation = IntArray(2)
        val blurLocation = IntArray(2)
        rootView.getLocationInWindow(rootLocation)
        blurView.getLocationInWindow(blurLocation)
        canvas.translate((rootLocation[0] - blurLocation[0]).toFloat(), (rootLocation[1] - blurLocation[1]).toFloat())
        rootView.draw(canvas)
        snapshot = algorithm.blur(bitmap, BLUR_RADIUS)
        blurView.invalidate()
    }

    override fun drawOverlay(canvas: Canvas?): Boolean {
        val bitmap = snapshot
        if (canvas != null && bitmap != null && blurEnabled && shouldBlur) {
            algorithm.render(canvas, bitmap)
            val alpha = (Color.alpha(overlayColor) * overlayAlpha).coerceIn(0f, 255f).toInt()
            canvas.drawColor(Color.argb(alpha, Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor)))
        }
        return true
    }

    override fun setAttached(attached: Boolean) {
        this.attached = attached
    }

    /** The view's size changed: the next refresh takes a snapshot of the new size. */
    override fun release() {
        snapshot = null
    }

    /** The controller is replaced: it stops following the list and frees its algorithm. */
    override fun reset() {
        rootView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        snapshot = null
        algorithm.destroy()
    }

    companion object {
        const val BLUR_RADIUS = 16f
    }
}
