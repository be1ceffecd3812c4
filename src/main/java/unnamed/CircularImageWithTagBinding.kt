/*
 * Holds typed references to a circular image, its stand image, its tag text and a background view,
 * with CircularImageWithTagView as the root.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.dicegame.CircularImageWithTagView
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_tag_stand, with the views that CircularImageWithTagView reads.
 */
class CircularImageWithTagBinding(
    @JvmField val rootView: CircularImageWithTagView,
    @JvmField val background: View,
    @JvmField val image1: ZCircularImageView,
    @JvmField val imageStand: ZRoundedImageView,
    @JvmField val tag: ZTextView,
) : ViewBinding {
    /**
     * Returns the card view type rather than plain View, so no cast is needed.
     */
    override fun getRoot(): CircularImageWithTagView = rootView
}
