package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData

/**
 * Sizes the image view for an image with a url: its height from the data (dp) or else the dimen
 * [defaultValue], less the border on both sides, and its width from that height times the data's
 * aspect ratio (or [aspectRatio]). Without a url the view keeps its size.
 */
fun ImageView?.setImageSizeAspectRatio(data: ImageData?, aspectRatio: Float, defaultValue: Int) {
    if (this == null || data?.url.isNullOrEmpty()) return
    sizeByAspectRatio(data?.height, data?.border?.width, data?.aspectRatio ?: aspectRatio, defaultValue)
}

fun ImageView?.setImageSizeAspectRatio(data: ZImageData?, aspectRatio: Float, defaultValue: Int) {
    if (this == null || data?.url.isNullOrEmpty()) return
    sizeByAspectRatio(data?.height, data?.border?.width, data?.aspectRatio ?: aspectRatio, defaultValue)
}

private fun ImageView.sizeByAspectRatio(heightDp: Int?, borderWidth: Float?, ratio: Float, defaultValue: Int) {
    val h = (heightDp?.toPixelsSystem() ?: context.getPixelOffset(defaultValue)) - ((borderWidth?.times(2))?.toInt() ?: 0)
    val params = layoutParams ?: return
    params.width = (ratio * h).toInt()
    params.height = h
    layoutParams = params
}
