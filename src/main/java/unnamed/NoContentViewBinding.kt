/*
 * Holds the inflated empty-state layout's views as fields, so callers reach the image, title,
 * subtitle and the retry and custom buttons without any lookups. The constructor takes the views
 * already found, and getRoot returns the root layout.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of the empty-state layout that NoContentViewV2 inflates from its stub; the inflated root
 * is also the content layout.
 */
class NoContentViewBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val animatingView: View,
    @JvmField val animatingViewBackground: View,
    @JvmField val customButton: ZButton,
    @JvmField val noContentImage: AppCompatImageView,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val subtitle: ZTextView,
    @JvmField val title: ZTextView,
    @JvmField val refreshButton: ZButton,
    @JvmField val refreshButtonText: ZTextView,
    @JvmField val retryButtonContainer: FrameLayout,
) : ViewBinding {
    /**
     * The return type is ConstraintLayout, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
