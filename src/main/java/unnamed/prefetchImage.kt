package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into the image cache ahead of showing it, so that a story opens with
 * its image ready. [type] and [scaleType] are how it will be shown; [listener] is not told.
 */
fun prefetchImage(url: String, type: Int, scaleType: ImageView.ScaleType, listener: ImageLoadHelper.ImageLoadListener?) {
    Glide.with(ResourceUtils.context).load(url).preload()
}
