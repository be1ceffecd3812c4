package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Shows [data] on the image view as bindImageVisibility does; a given [backgroundDrawable] then
 * stands behind the image.
 */
@JvmOverloads
fun ImageView.loadImageData(data: ImageData?, aspectRatio: Float? = null, backgroundDrawable: Drawable? = null) {
    bindImageVisibility(data, aspectRatio)
    backgroundDrawable?.let { background = it }
}
