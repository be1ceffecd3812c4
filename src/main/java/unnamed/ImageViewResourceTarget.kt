/*
 * Image load target that sizes the rounded image view to keep the loaded drawable's aspect ratio,
 * then shows it with the data's image filter. Load start and load clear are ignored.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

internal class ImageViewResourceTarget(
    private val imageWidth: Int,
    private val imageView: ZRoundedImageView,
    private val imageData: ImageData?
) : ImageTarget<Drawable>() {

    override fun onLoadStarted(placeholder: Drawable?) {}

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
        val intrinsicWidth: Int = resource.intrinsicWidth
        val intrinsicHeight: Int = resource.intrinsicHeight
        // Width over height of the drawable, for example 200 by 100 gives 2.0.
        val aspectRatio = intrinsicWidth.toFloat() / intrinsicHeight
        // imageWidth is converted with getPixelOffset and used as the height; the width follows
        // from the ratio, so a 40 px height with ratio 2.0 gives an 80 px width.
        var calculatedHeight = imageView.context.getPixelOffset(imageWidth)
        var calculatedWidth = calculatedHeight * aspectRatio

        // A height on the image data replaces that height, and the width is recomputed from the
        // same ratio.
        if (imageData?.height != null) {
            calculatedHeight = imageData.height!!.toPixelsSystem()
            calculatedWidth = calculatedHeight * aspectRatio
        }

        val imageParams = imageView.layoutParams
        imageParams.width = calculatedWidth.toInt()
        imageParams.height = calculatedHeight

        imageView.setImageDrawable(resource)
        imageView.applyImageFilter(imageData?.imageFilter)
    }
}
