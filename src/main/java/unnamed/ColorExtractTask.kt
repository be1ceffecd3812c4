package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import com.calvizo.storeob.R
import com.zomato.ui.lib.utils.setGradientColors

class ColorExtractTask(
    private val loader: BitmapProcessor.Builder,
    private val holder: SnippetTaskCallback
) : AsyncTask<Bitmap, Void, BitmapProcessor?>() {

    /**
     * Bitmaps passed to execute are not read; the builder does the work.
     */
    override fun doInBackground(vararg params: Bitmap): BitmapProcessor? =
        try {
            loader.build()
        } catch (e: Exception) {
            // A failed build yields null, so onPostExecute keeps the black fallback.
            null
        }

    override fun onPostExecute(result: BitmapProcessor?) {
        val context = holder.context
        val snippet = holder.snippet
        var colorValue = ColorUtils.getColor(context, R.color.sushi_black)
        snippet.getCurrentData()
        if (result != null) {
            val swatch = result.swatches.getOrDefault(SwatchTarget.PREFERRED, null)
            if (swatch != null) {
                colorValue = swatch.rgb
            }
        }
        val currentData = snippet.getCurrentData()
        if (currentData != null) {
            // Opaque base colour fading out; with alpha 255 this gives 255, 229 (255 × 0.9
            // truncated) and 0.
            val colorValues = intArrayOf(
                colorValue,
                colorValue.modifyAlpha(0.9f),
                colorValue.modifyAlpha(0f)
            )
            snippet.gradientView?.setGradientColors(colorValues)
            // The colours are also stored on the current data.
            currentData.dimensions = colorValues
        }
    }

    private fun Int.modifyAlpha(alpha: Float): Int =
        Color.argb(
            (Color.alpha(this) * alpha).toInt(),
            Color.red(this),
            Color.green(this),
            Color.blue(this)
        )
}
