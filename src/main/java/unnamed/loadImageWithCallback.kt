package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Loads [imageData] into the image view and shows it; without an image url the view is gone. A
 * [callback] is told when the load starts, succeeds or fails.
 */
fun ImageView.loadImageWithCallback(imageData: ImageData?, callback: ImageLoadHelper.ImageLoadListener? = null) {
    if (callback == null) {
        bindImageVisibility(imageData, null)
        return
    }
    ImageLoadHelper.loadImage(this, null, imageData?.url, 0, callback, 0, 0, null, null, null)
}
