/*
 * Holds the views of the type 3 header with a ConstraintLayout root; the background has two views
 * of its own, a rounded image and a Lottie animation, beside the title and subtitle.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.snippet_header_type_3: background image and animation, subtitle and title.
 */
class SnippetHeaderType3Binding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val imageBackground: ZRoundedImageView,
    @JvmField val lottieAnimationBackground: ZLottieAnimationView,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
) : ViewBinding {
    /**
     * Narrows getRoot to ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
