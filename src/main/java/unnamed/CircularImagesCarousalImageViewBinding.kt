/*
 * Holds typed references to five numbered slots, each with a background view, a constraint Group
 * and a circular image, with the carousel view as the root. The slots are separate fields rather
 * than a list, so code that walks them must name each index.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.dicegame.CircularImagesCarousalImageView
import com.zomato.ui.atomiclib.atom.ZCircularImageView

/**
 * Binding of R.layout.circular_images_carousal_view, with the views that CircularImagesCarousalImageView reads.
 */
class CircularImagesCarousalImageViewBinding(
    @JvmField val rootView: CircularImagesCarousalImageView,
    @JvmField val backgroundImage1: View,
    @JvmField val backgroundImage2: View,
    @JvmField val backgroundImage3: View,
    @JvmField val backgroundImage4: View,
    @JvmField val backgroundImage5: View,
    @JvmField val group1: Group,
    @JvmField val group2: Group,
    @JvmField val group3: Group,
    @JvmField val group4: Group,
    @JvmField val group5: Group,
    @JvmField val image1: ZCircularImageView,
    @JvmField val image2: ZCircularImageView,
    @JvmField val image3: ZCircularImageView,
    @JvmField val image4: ZCircularImageView,
    @JvmField val image5: ZCircularImageView,
) : ViewBinding {
    /**
     * The narrowed return type gives callers the carousel view without a cast.
     */
    override fun getRoot(): CircularImagesCarousalImageView = rootView
}
