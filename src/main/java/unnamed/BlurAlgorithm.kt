package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * How ZBlurView blurs the snapshot of the list behind it: blur takes the snapshot, render draws
 * the blurred result on the view's canvas.
 */
interface BlurAlgorithm {
    fun blur(bitmap: Bitmap, radius: Float): Bitmap

    fun render(canvas: Canvas, bitmap: Bitmap)

    fun destroy()
}
