package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * Binding of R.layout.activity_image_viewer: the image, its progress view and the toolbar's home
 * icon and title.
 */
class ActivityImageViewerBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val imageView: ZRoundedImageView,
    @JvmField val progressView: ZProgressView,
    @JvmField val toolbarHome: ZIconFontTextView,
    @JvmField val toolbarTitle: ZTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
