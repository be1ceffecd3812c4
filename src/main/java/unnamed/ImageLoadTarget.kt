/*
 * Image-loading target that, once a drawable arrives, sizes a rounded image view to keep the
 * drawable's aspect ratio, shows the drawable and applies the image data's filter; failures and
 * clears are ignored.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter

class ImageLoadTarget(
    val sizeDp: Int,
    val imageView: ZRoundedImageView,
    val imageData: ImageData?
) : ImageTarget<Drawable>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onLoadCleared(placeholderDrawable: Drawable?) {
    }

    override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
        // Width comes from sizeDp through getPixelOffset unless imageData has a width, which then
        // wins. Height is width divided by the intrinsic aspect ratio, so a 400x200 drawable at
        // 200 px wide gets 100 px high.
        val aspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
        var finalWidth: Int = imageView.context.getPixelOffset(sizeDp)
        var finalHeight: Float = finalWidth / aspectRatio

        var filter: ImageFilter? = null
        if (imageData?.width != null) {
            val targetWidthDp = imageData.width
            finalWidth = targetWidthDp?.toPixelsSystem() ?: 0
            finalHeight = finalWidth / aspectRatio
        }

        filter = imageData?.imageFilter

        imageView.layoutParams.apply {
            width = finalWidth
            height = finalHeight.toInt()
        }
        imageView.setImageDrawable(resource)
        imageView.applyImageFilter(filter)
    }
}
