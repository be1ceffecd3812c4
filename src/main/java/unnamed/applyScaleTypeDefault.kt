package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ScaleType

/**
 * Sets the server scale type, or CENTER_CROP when there is none.
 */
fun ImageView.applyScaleTypeDefault(scaleType: ScaleType?) = applyScaleType(scaleType, ImageView.ScaleType.CENTER_CROP)

@JvmName("applyScaleTypeDefaultFromString")
fun ImageView.applyScaleTypeDefault(scaleType: String?) = applyScaleType(scaleType, ImageView.ScaleType.CENTER_CROP)
