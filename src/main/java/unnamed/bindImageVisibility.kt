package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Shows [data] on the image view, or hides the view when it has no url. A ZRoundedImageView
 * takes [aspectRatio] (the data's own ratio first) and the data's corner radius. The background
 * is the data's bg colour; the image loads from its url.
 */
@JvmOverloads
fun ImageView.bindImageVisibility(data: ImageData?, aspectRatio: Float? = null) {
    val url = data?.url
    if (url.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    if (this is ZRoundedImageView) {
        (data.aspectRatio ?: aspectRatio)?.let { this.aspectRatio = it }
        data.cornerRadius?.let { cornerRadius = it }
    }
    context.getColorFromData(data.bgColor)?.let { setBackgroundColor(it) }
    Glide.with(context).load(url).into(this)
}

@JvmName("bindImageVisibilityOf")
@JvmOverloads
fun bindImageVisibility(imageView: ImageView?, data: ImageData?, aspectRatio: Float? = null) {
    imageView?.bindImageVisibility(data, aspectRatio)
}
