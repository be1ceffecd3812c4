package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * Corner rounding and thumbnail loading shared by the video views.
 */
object ViewPaddingUtils {

    /** Clips [view] to rounded corners of [radius] px; 0 leaves it square. */
    @JvmStatic
    fun applyPadding(view: View, radius: Float) {
        view.outlineProvider = CircleOrRoundOutlineProvider(1, radius)
        view.clipToOutline = radius > 0f
    }

    /** Gives [view]'s shadow the rounded shape of [radius] px, without clipping its content. */
    @JvmStatic
    fun setElevationBasedOnCornerRadius(view: View, radius: Float) {
        view.outlineProvider = CircleOrRoundOutlineProvider(1, radius)
    }

    /**
     * Shows [bitmap] when there is one, else loads [url]; [placeholderScaleType] applies while
     * there is neither.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: String?,
        bitmap: Bitmap?,
        scaleType: ImageView.ScaleType?,
        placeholderScaleType: ImageView.ScaleType?
    ) {
        when {
            bitmap != null -> {
                scaleType?.let { view.scaleType = it }
                view.setImageBitmap(bitmap)
            }
            !url.isNullOrEmpty() -> {
                scaleType?.let { view.scaleType = it }
                ImageLoadHelper.loadImageSimple(view, url, null)
            }
            else -> {
                placeholderScaleType?.let { view.scaleType = it }
                view.setImageDrawable(null)
            }
        }
    }
}

