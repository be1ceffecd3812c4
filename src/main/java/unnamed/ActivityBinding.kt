package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of layout activity_asset_qr_home, bound by AssetQrHomeActivity: the root, which is also
 * the container its QR fragment goes in.
 */
class ActivityBinding(
    private val rootView: FrameLayout,
    val container: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
