package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.utils.setImageViewSize

/**
 * Sizes the image view from [imageData] (its width and height, or its height and aspect ratio),
 * falling back to the dimen resources [defaultWidth] and [defaultHeight]; see setImageViewSize.
 */
fun ImageView?.setImageSizeFromData(imageData: ImageData?, defaultWidth: Int, defaultHeight: Int) {
    setImageViewSize(imageData, defaultWidth, defaultHeight)
}
