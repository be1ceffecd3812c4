/*
 * Holds the asset selfie screen's progress bar, camera switch, capture button, header, border view
 * and camera view. The constructor takes every view already found, so this class does no lookup of
 * its own.
 */
package unnamed

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.driver.zriderselfie.ui.MLSelfieBorderView
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView

/**
 * Views of layout fragment_asset_selfie, bound by AssetSelfieFragment.
 */
class FragmentAssetSelfieBinding(
    private val rootView: ConstraintLayout,
    val bottomProgress: ProgressBar,
    val buttonSwitchCamera: ZIconFontTextView,
    val captureButton: ImageView,
    val headerText: TextView,
    val selfieBorderView: MLSelfieBorderView,
    val selfieCameraView: SelfieCameraView,
) : ViewBinding {
    /**
     * Returns the layout given to the constructor, typed as ConstraintLayout rather than View, so
     * callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
