package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

/**
 * Binding of the swipeable media stub of V2 image-text type 57: the left and right swipe buttons
 * around the carousel gallery, as SwipeMediaInflateListener builds it.
 */
class ImageTextSnippetBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val startIcon: ZIconFontTextView,
    @JvmField val carouselGalleryView: CarouselGalleryView,
    @JvmField val endIcon: ZIconFontTextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
