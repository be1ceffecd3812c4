/*
 * Holds the preview image and its left and right buttons. The constructor takes them already
 * found, and none may be null.
 */
package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Views of layout fragment_selfie_viewer, bound by SelfiePreviewFragment.
 */
class FragmentSelfieViewerBinding(
    private val rootView: ConstraintLayout,
    val imagePreview: ImageView,
    val leftButton: ZButton,
    val rightButton: ZButton,
) : ViewBinding {
    /**
     * Returns the root layout given at construction.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
