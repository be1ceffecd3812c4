package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.library.zomato.uikit.imageviewer.ImageViewerActivity

/**
 * Shows the image viewer's progress while its image loads, then the image with the scale type
 * from the intent (the view's own when none was given).
 */
class ImageLoadCallback2(
    private val activity: ImageViewerActivity,
    private val scaleType: ImageView.ScaleType?,
    private val url: String,
) : ImageLoadHelper.ImageLoadListener {

    override fun onLoadStarted() {
        activity.binding.progressView.visibility = View.VISIBLE
    }

    override fun onLoadSucceeded(bitmap: Bitmap?) {
        activity.binding.progressView.visibility = View.GONE
        activity.binding.imageView.run {
            this@ImageLoadCallback2.scaleType?.let { scaleType = it }
            setImageBitmap(bitmap)
        }
    }

    override fun onLoadFailed() {
        activity.binding.progressView.visibility = View.GONE
    }
}
