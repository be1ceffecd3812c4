package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/** Draws the image at [saturation]: 0 shows it in grey, 1 in its own colours. */
fun ImageView.setImageSaturation(saturation: Float) {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
}

/** The same with the view as argument; a null view is left alone. */
@JvmName("setImageSaturationOf")
fun setImageSaturation(imageView: ImageView?, saturation: Float) {
    imageView?.setImageSaturation(saturation)
}
