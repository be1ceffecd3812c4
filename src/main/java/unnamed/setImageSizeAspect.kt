package unnamed

import androidx.appcompat.widget.AppCompatImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.utils.setAspectRatioSize

/**
 * Another name of setAspectRatioSize: the height from [data] (or the dimen [maxHeight]) and the
 * width from the height times the data's aspect ratio (or [defaultAspectRatio]).
 */
fun AppCompatImageView?.setImageSizeAspect(data: ImageData?, defaultAspectRatio: Float, maxHeight: Int) {
    setAspectRatioSize(data, defaultAspectRatio, maxHeight)
}
