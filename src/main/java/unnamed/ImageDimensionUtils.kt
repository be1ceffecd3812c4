/*
 * Checks image data for viewport dimensions, reports missing ones through the resource exception
 * handler, then applies a fit-center scale type.
 */
package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

object ImageDimensionUtils {

    fun loadImage(imageData: ImageData) {
        // A missing width is reported by the inner elvis, which returns a non-null false, so the
        // outer elvis fires only when the interface or the height is null.
        imageData.imageDimensionInterface?.viewportHeight?.let { imageHeight ->
            imageData.imageDimensionInterface?.viewportWidth?.let { imageWidth ->
                true
            } ?: reportMissingDimension()
        } ?: reportMissingDimension()

        ImageLoadHelper.applyScaleType(
            imageData.url, 7, ImageView.ScaleType.FIT_CENTER, null
        )
    }

    fun checkDimensions(image: ImageData?, imageHeight: Float?, imageWidth: Float?) {
        if (image!!.imageDimensionInterface != null) return
        reportMissingDimension()
    }

    fun checkIntegerDimensions(image: ImageData?, imageHeight: Int?, imageWidth: Float?) {
        if (image!!.imageDimensionInterface != null) return
        // Only a positive height is reported; a null or zero height passes silently.
        if (imageHeight != null && imageHeight > 0) {
            reportMissingDimension()
        }
    }

    fun reportMissingDimension(): Boolean {
        ResourceUtils.exceptionHandler?.throwRuntimeExceptionOrReportHandledException()
        return false
    }
}
