package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** Shows [data] on the image view (see bindImageVisibility); hides the view without a url. */
@JvmOverloads
fun ImageView.bindImage(data: ImageData?, aspectRatio: Float? = null) {
    bindImageVisibility(data, aspectRatio)
}

@JvmName("bindImageOn")
@JvmOverloads
fun bindImage(imageView: ImageView?, data: ImageData?, aspectRatio: Float? = null) {
    imageView?.bindImage(data, aspectRatio)
}
