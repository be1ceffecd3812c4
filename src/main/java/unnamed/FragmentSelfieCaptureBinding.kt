/*
 * Pairs the selfie camera view with its capture button over a constraint-layout root. Both are
 * non-null and are passed in already found.
 */
package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.driver.zriderselfie.ui.SelfieCameraView

/**
 * Views of layout fragment_selfie_capture, bound by SelfieCaptureFragment.
 */
class FragmentSelfieCaptureBinding(
    private val rootView: ConstraintLayout,
    val captureButton: ImageView,
    val selfieCameraView: SelfieCameraView,
) : ViewBinding {
    /**
     * Returns the root passed to the constructor.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
