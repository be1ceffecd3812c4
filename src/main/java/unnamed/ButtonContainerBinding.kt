/*
 * Gives typed access to the views of the button container layout: a bottom button, three
 * containers, three icons and three titles. inflate builds the layout without attaching it, adds
 * it to the parent when asked, then passes the root to bind. bind finds each child under that root
 * by id and builds the binding, and getRoot returns the root it was given.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.button_container, with the views that ButtonContainerView reads.
 */
class ButtonContainerBinding(
    @JvmField val rootView: View,
    @JvmField val bottomButton: ZTextView,
    @JvmField val bottomContainer1: ZDrawableLinearLayout,
    @JvmField val bottomContainer2: ZDrawableLinearLayout,
    @JvmField val bottomContainer3: ZDrawableLinearLayout,
    @JvmField val llIcon1: ZIconFontTextView,
    @JvmField val llIcon2: ZIconFontTextView,
    @JvmField val llIcon3: ZIconFontTextView,
    @JvmField val llTitle1: ZTextView,
    @JvmField val llTitle2: ZTextView,
    @JvmField val llTitle3: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): ButtonContainerBinding {
            // Passing false makes inflate return the new layout's own root, not the parent, so
            // bind searches inside the button container.
            val root = inflater.inflate(R.layout.button_container, parent, false)
            // A null parent leaves the root unattached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ButtonContainerBinding {
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The constructor is positional, so swapping two lookups of the same view type would
            // still compile but bind the wrong views.
            return ButtonContainerBinding(
                root,
                requireChild(R.id.bottom_button),
                requireChild(R.id.bottom_container1),
                requireChild(R.id.bottom_container2),
                requireChild(R.id.bottom_container3),
                requireChild(R.id.ll_icon1),
                requireChild(R.id.ll_icon2),
                requireChild(R.id.ll_icon3),
                requireChild(R.id.ll_title1),
                requireChild(R.id.ll_title2),
                requireChild(R.id.ll_title3),
            )
        }
    }
}
