package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ScaleType

/**
 * The ImageView scale type of a server scale type; null for null.
 */
fun ScaleType?.toImageViewScaleType(): ImageView.ScaleType? = when (this) {
    ScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
    ScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
    ScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
    ScaleType.CENTER -> ImageView.ScaleType.CENTER
    null -> null
}

/**
 * The ImageView scale type of a server scale type string ("center_fit", "fit_xy", "center_crop",
 * "center"); null for null or any other string.
 */
fun scaleTypeFromString(value: String?): ImageView.ScaleType? = when (value?.lowercase()) {
    "center_fit" -> ImageView.ScaleType.CENTER_INSIDE
    "fit_xy" -> ImageView.ScaleType.FIT_XY
    "center_crop" -> ImageView.ScaleType.CENTER_CROP
    "center" -> ImageView.ScaleType.CENTER
    else -> null
}

/**
 * Sets the server scale type, or [defaultScaleType] when there is none.
 */
fun ImageView.applyScaleType(scaleType: ScaleType?, defaultScaleType: ImageView.ScaleType) {
    this.scaleType = scaleType.toImageViewScaleType() ?: defaultScaleType
}

@JvmName("applyScaleTypeFromString")
fun ImageView.applyScaleType(scaleType: String?, defaultScaleType: ImageView.ScaleType) {
    this.scaleType = scaleTypeFromString(scaleType) ?: defaultScaleType
}

@JvmName("applyScaleTypeOf")
fun applyScaleType(imageView: ImageView?, scaleType: ScaleType?, defaultScaleType: ImageView.ScaleType) {
    imageView?.applyScaleType(scaleType, defaultScaleType)
}

@JvmName("applyScaleTypeFromStringOf")
fun applyScaleType(imageView: ImageView?, scaleType: String?, defaultScaleType: ImageView.ScaleType) {
    imageView?.applyScaleType(scaleType, defaultScaleType)
}
