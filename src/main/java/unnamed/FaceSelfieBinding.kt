/*
 * Gives the selfie screen typed access to its camera preview, overlay, controls and status views
 * under one ConstraintLayout root; the constructor takes every view already found, with no inflate
 * or bind step.
 */
package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * Views of layout fragment_face_selfie, bound by FaceSelfieFragment.
 */
class FaceSelfieBinding(
    private val rootView: ConstraintLayout,
    val buttonSwitchCamera: ZIconFontTextView,
    val captureButton: ImageView,
    val progressIcon: ZProgressView,
    val selfieCameraView: SelfieCameraView,
    val selfieOverlay: ImageView,
    val textProcessStatus: ZTextView,
) : ViewBinding {
    /**
     * Narrows the return type to ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
