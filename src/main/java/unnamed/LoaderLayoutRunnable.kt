/*
 * Sizes the loader's two rings as centred squares: the start ring at size pixels and the end ring
 * at three quarters of that. Each ring's pivot is set to its middle, so rotation and scaling
 * happen about the centre.
 */
package unnamed

import android.view.Gravity
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZProgressLoader

class LoaderLayoutRunnable(private val loader: ZProgressLoader, private val size: Int) : Runnable {
    override fun run() {
        val startRingLayoutParams =
            FrameLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER }
        loader.startRing.apply {
            layoutParams = startRingLayoutParams
            (size / 2).toFloat().let {
                pivotX = it
                pivotY = it
            }
        }
        // The end ring is three quarters of the start ring's size
        val endRingScaledSize = size * 0.75
        val endRingSize = endRingScaledSize.toInt()
        val endRingLayoutParams = FrameLayout.LayoutParams(endRingSize, endRingSize).apply {
            gravity = Gravity.CENTER
        }
        loader.endRing.apply {
            layoutParams = endRingLayoutParams
            (endRingScaledSize / 2).toFloat().let {
                pivotX = it
                pivotY = it
            }
        }
    }
}
