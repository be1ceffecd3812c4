/*
 * Flags camera frames as too dark or over-exposed. Each frame is converted from YUV into a reused
 * RGB buffer, rotated, shrunk to 224×224 and reduced to a 256-level luminance histogram. The
 * histogram's dark and bright ends are compared with thresholds from filterConfig. The result is
 * stored in isOriginalBrightnessChanged and sent to the listener; any exception becomes onError
 * instead.
 */
package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import com.zomato.driver.zriderselfie.data.FilterConfig

class BrightnessAnalyzer(
    private val context: Context,
    private val filterConfig: FilterConfig?,
    private var listener: ResultListener?
) : ImageAnalysis.Analyzer {

    /** True when the last analysed frame was too dark or over-exposed. */
    var isOriginalBrightnessChanged = false

    /** Results stop reaching the listener. */
    fun cancelListening() {
        listener = null
    }

    interface ResultListener {
        fun onResult(isDark: Boolean, isOverExposed: Boolean)
        fun onError()
    }

    private val classifier by lazy { YuvToRgbConverter(context) }
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var rotationMatrix: Matrix
    @SuppressLint("UnsafeOptInUsageError")
    private fun convertToBitmap(imageProxy: ImageProxy): Bitmap {
        val mediaImage = imageProxy.image
        // Built only on the first frame, so every later frame is assumed to have the same width
        // and height and is rotated by the first frame's rotationDegrees.
        if (!::bitmapBuffer.isInitialized) {
            rotationMatrix = Matrix().apply {
                postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
            }
            bitmapBuffer =
                Bitmap.createBitmap(imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888)
        }
        classifier.yuvToRgb(mediaImage!!, bitmapBuffer)
        val rotatedBitmap = Bitmap.createBitmap(
            bitmapBuffer, 0, 0,
            imageProxy.width, imageProxy.height,
            rotationMatrix, false
        )

        val result = Bitmap.createScaledBitmap(rotatedBitmap, 224, 224, false)
        rotatedBitmap.recycle()
        return result
    }
    override fun analyze(image: ImageProxy) {
        try {
            val bitmap = convertToBitmap(image)
            // With a null filterConfig or config, every limit and percent is 0. Then only level
            // 255 counts as bright and level 0 as dark, and one such pixel flags the frame.
            val brightLimit = filterConfig?.config?.brightLimit ?: 0
            val brightPercent = filterConfig?.config?.brightPercent ?: 0f
            val darkLimit = filterConfig?.config?.darkLimit ?: 0
            val darkPercent = filterConfig?.config?.darkPercent ?: 0f

            val (isDark: Boolean, isOverExposed: Boolean) = if (bitmap != null) {
                val width = bitmap.width
                val height = bitmap.height
                val histogram = IntArray(256)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        val pixel = bitmap.getPixel(x, y)
                        // Convert to grayscale using standard formula
                        val value = (0.2126 * Color.red(pixel) +
                                0.7152 * Color.green(pixel) +
                                0.0722 * Color.blue(pixel)).toInt()
                        // The weights sum to 1, so pure white gives 255 and the index stays within
                        // 0..255.
                        histogram[value]++
                    }
               }

                bitmap.recycle()

                val totalPixels = (width * height).toFloat()

                // Covers the top brightLimit + 1 levels. With brightLimit 20 that is 235..255, and
                // with brightPercent 10 more than 5,017.6 of the 50,176 pixels must fall there.
                val overExposedPixels = (255 - brightLimit until 256).sumOf { histogram[it] }
                val overExposed = overExposedPixels > (brightPercent / 100f) * totalPixels

                // Levels 0 through darkLimit inclusive, so darkLimit 30 counts 31 levels.
                val darkPixels = (0..darkLimit).sumOf { histogram[it] }

            Pair(darkPixels > (darkPercent / 100f) * totalPixels, overExposed)
            } else {
            Pair(false, false)
            }
            isOriginalBrightnessChanged = isDark || isOverExposed
            listener?.onResult(isDark = isDark, isOverExposed = isOverExposed)
        } catch (e: Exception) {
            // A failure, including a frame with no image, leaves isOriginalBrightnessChanged at
            // its previous value.
            listener?.onError()
        }
    }
}
