package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Loads the image of [data] into this view (see loadImageData). With a [listener] or a placeholder
 * drawable it loads through ImageLoadHelper, which reports to the listener and shows the drawable
 * while loading and on failure.
 */
fun ImageView.loadImageView(
    data: ImageData?,
    listener: ImageLoadHelper.ImageLoadListener? = null,
    defaultPlaceHolderDrawableId: Drawable? = null
) {
    if (listener == null && defaultPlaceHolderDrawableId == null) {
        loadImageData(data)
        return
    }
    ImageLoadHelper.loadImageWithDefaults(this, data?.url, 0, listener, defaultPlaceHolderDrawableId, null)
}
