package unnamed

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/**
 * Views of layout activity_selfie_capture, bound by SelfieCaptureActivity: the root, which is
 * also the container of its selfie screen.
 */
class SelfieCaptureBinding(
    private val rootView: FrameLayout,
    val container: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
