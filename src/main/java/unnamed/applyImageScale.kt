package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Sizes an image view for [data]: [width] px wide (the layout's width when null) and as high as
 * that width over the image's aspect ratio, [defaultAspectRatio] when the data has none.
 */
fun ImageView.applyImageScale(data: ImageData?, width: Int?, defaultAspectRatio: Float) {
    val params = layoutParams ?: return
    val finalWidth = width ?: params.width
    if (finalWidth <= 0) return
    val ratio = data?.aspectRatio?.takeIf { it > 0f } ?: defaultAspectRatio
    params.width = finalWidth
    params.height = (finalWidth / ratio).toInt()
    layoutParams = params
}
