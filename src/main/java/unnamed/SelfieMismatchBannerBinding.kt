package unnamed

import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

/** Binding of the selfie sheet's mismatch banner: the two images compared side by side. */
class SelfieMismatchBannerBinding(
    @JvmField val rootView: ZDrawableLinearLayout,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val rightImage: ZRoundedImageView,
) : ViewBinding {
    override fun getRoot(): ZDrawableLinearLayout = rootView
}
