package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ZImageData

/**
 * Shows [data] on the image view, or hides the view when it has no url. A ZRoundedImageView takes
 * the data's aspect ratio, else [ratio]. The image keeps the data's scale type and loads from its
 * url.
 */
@JvmOverloads
fun ImageView.bindImageDataDefaults(data: ZImageData?, ratio: Float? = null) {
    val url = data?.url
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    if (this is ZRoundedImageView) (data.aspectRatio ?: ratio)?.let { aspectRatio = it }
    data.scaleType?.let { scaleType = it }
    Glide.with(context).load(url).into(this)
}
