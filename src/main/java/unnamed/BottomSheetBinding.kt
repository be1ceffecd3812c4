package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZImageView
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Binding of the selfie result sheet, as SelfieBottomSheetBinder builds it: its banner image, the
 * mismatch banner, the two buttons and the list of banners.
 */
class BottomSheetBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val buttonBarrier: View,
    @JvmField val imageBanner: ZImageView,
    @JvmField val layoutSelfieMismatchBanner: SelfieMismatchBannerBinding,
    @JvmField val negativeButton: ZButton,
    @JvmField val positiveButton: ZButton,
    @JvmField val recyclerBanner: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
