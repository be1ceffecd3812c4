/*
 * Forwards Glide bitmap request results to an optional listener: success passes the bitmap and
 * failure just signals failure. Both return false, so under Glide's listener contract the target
 * still receives the result itself.
 */
package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

class ImageLoadCallback(private val listener: ImageLoadHelper.ImageLoadListener?, view: ImageView) : ImageRequestListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        listener?.onLoadSucceeded(resource)
        return false
    }

    override fun onLoadFailed(exception: ImageLoadException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        if (listener != null) {
            if (exception != null) {
                exception.rootCauses
            }
            listener.onLoadFailed()
        }
        return false
    }
}
