package unnamed

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Sizes the image to the height of the dimension resource [heightDimenRes] and the width that the
 * image data's aspect ratio (width / height, 1 without one) gives it.
 */
fun ImageView.setImageAspectHeight(data: ImageData?, heightDimenRes: Int) {
    val height = resources.getDimensionPixelSize(heightDimenRes)
    val params = layoutParams ?: return
    params.height = height
    params.width = (height * (data?.aspectRatio ?: 1f)).toInt()
    layoutParams = params
}
