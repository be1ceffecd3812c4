package unnamed

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.utils.setCornerRadiusByType

/**
 * Rounds [imageView] by this image's type (see setCornerRadiusByType): [radius] by default,
 * [maxRadius] for a rounded image, [minHeight] for a circle and [minWidth] for a rectangle.
 */
fun ImageData.setImageCornerRadius(
    imageView: ZRoundedImageView?,
    radius: Float,
    maxRadius: Float,
    minHeight: Float,
    minWidth: Float
) {
    imageView ?: return
    setCornerRadiusByType(this, imageView, radius, maxRadius, minHeight, minWidth)
}
