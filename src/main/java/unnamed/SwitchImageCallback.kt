/*
 * Image load listener that, once a bitmap arrives, sets it as the thumb of the custom switch's
 * primary switch at the given position. Load start and failure are ignored.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.zomato.android.zcommons.filters.pills.view.ZCustomSwitch
import com.zomato.ui.atomiclib.data.image.ImageData

class SwitchImageCallback(
    private val switchView: ZCustomSwitch,
    private val position: Int,
    private val imageData: ImageData?
) : ImageLoadHelper.ImageLoadListener {
    /**
     * Used when imageData or its aspectRatio is null, giving a width-to-height ratio of 1.
     */
    private val defaultAspectRatio = 1f

    override fun onLoadStarted() {}

    override fun onLoadSucceeded(bitmap: Bitmap?) {
        switchView.apply {
            val switch = primarySwitch
            // A null bitmap is still wrapped in a BitmapDrawable and passed on.
            val spyImageWrapper = BitmapDrawable(resources, bitmap)
            setThumbFromDrawable(
                switch,
                spyImageWrapper,
                position,
                imageData?.aspectRatio ?: defaultAspectRatio
            )
        }
    }

    /**
     * On failure the switch keeps whatever thumb it already had.
     */
    override fun onLoadFailed() {
        // no-op
    }
}
