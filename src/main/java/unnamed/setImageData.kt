package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** Shows [data] on the image view like bindImageVisibility. Without a view nothing happens. */
fun ImageView?.setImageData(data: ImageData?, aspectRatio: Float? = null) {
    this?.bindImageVisibility(data, aspectRatio)
}

/** The same with the view as first argument. */
@JvmName("setImageDataOf")
fun setImageData(imageView: ImageView?, data: ImageData?, aspectRatio: Float? = null) =
    imageView.setImageData(data, aspectRatio)
