/*
 * Builds a colour palette off the main thread, then paints the snippet's gradient from the
 * dominant colour and saves those gradient colours on the snippet's current data.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import androidx.palette.graphics.Palette
import com.calvizo.storeob.R
import com.zomato.ui.lib.utils.setGradientColors

class ColorExtractTask(
    private val loader: Palette.Builder,
    private val holder: SnippetTaskCallback
) : AsyncTask<Bitmap, Void, Palette?>() {

    /**
     * The bitmap arguments are not read; the palette comes from the builder, and any failure
     * yields null so the black fallback applies.
     */
    override fun doInBackground(vararg params: Bitmap): Palette? =
        try {
            loader.generate()
        } catch (e: Exception) {
            null
        }

    override fun onPostExecute(result: Palette?) {
        val context = holder.context
        val snippet = holder.snippet
        var colorValue = ColorUtils.getColor(context, R.color.sushi_black)
        // The dominant colour of the image, when the palette found one.
        result?.dominantSwatch?.let { colorValue = it.rgb }
        val currentData = snippet.currentData
        if (currentData != null) {
            // Three stops from the same colour: as is, alpha scaled by 0.9, then fully
            // transparent; an opaque colour gives alphas 255, 229 and 0.
            val colorValues = intArrayOf(
                colorValue,
                colorValue.modifyAlpha(0.9f),
                colorValue.modifyAlpha(0f)
            )
            snippet.gradientView?.setGradientColors(colorValues)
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
