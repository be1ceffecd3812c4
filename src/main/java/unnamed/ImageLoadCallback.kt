package unnamed

import android.graphics.Bitmap
import android.widget.ImageView

class ImageLoadCallback(private val listener: ImageLoadHelper.ImageLoadListener?, view: ImageView) : ImageRequestListener<Bitmap> {

    override fun onResourceReady(resource: Bitmap, model: Any, dataSource: DataSource): Boolean {
        // Success is reported only when a listener is set.
        listener?.onLoadSucceeded(resource)
        return false
    }

    override fun onLoadFailed(exception: ImageLoadException?, target: ImageTarget<Bitmap>) {
        // Without a listener, a failure is dropped.
        if (listener != null) {
            if (exception != null) {
                ImageLoadException.collectRootCauses(exception, ArrayList())
            }
            listener.onLoadFailed()
        }
    }
}
