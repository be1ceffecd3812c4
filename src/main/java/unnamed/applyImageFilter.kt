package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageFilter

/**
 * Draws the image through [filter]: "grayscale" sets the saturation to its amount ("0f" is fully
 * grey, "1" the image's own colours; 0 when the amount is missing or unreadable). A null filter or
 * any other type clears the filter, so a reused view drops an earlier one.
 */
fun ImageView.applyImageFilter(filter: ImageFilter?) {
    if (filter?.type == "grayscale") {
        val saturation = filter.amount?.toFloatOrNull() ?: 0f
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
    } else {
        clearColorFilter()
    }
}
