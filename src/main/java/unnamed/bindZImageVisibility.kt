package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ZImageData

/**
 * Shows [data] on the image view, or hides the view when it has no url. A ZRoundedImageView
 * takes [aspectRatio] (the data's own ratio first); the data's scale type, when set, replaces the
 * view's. The image loads from the data's url.
 */
@JvmOverloads
fun ImageView.bindZImageVisibility(data: ZImageData?, aspectRatio: Float? = null) {
    val url = data?.url
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    if (this is ZRoundedImageView) {
        (data.aspectRatio ?: aspectRatio)?.let { this.aspectRatio = it }
    }
    data.scaleType?.let { scaleType = it }
    Glide.with(context).load(url).into(this)
}

@JvmName("bindZImageVisibilityOf")
@JvmOverloads
fun bindZImageVisibility(imageView: ImageView?, data: ZImageData?, aspectRatio: Float? = null) {
    imageView?.bindZImageVisibility(data, aspectRatio)
}
