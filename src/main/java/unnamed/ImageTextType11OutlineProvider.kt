package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.calvizo.storeob.R

/**
 * The outline of an image-text type 11 card: the whole view with rounded corners.
 */
class ImageTextType11OutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = view.resources.getDimension(R.dimen.sushi_corner_radius_large)
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
