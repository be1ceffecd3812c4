/*
 * Holds the toolbar's views as found under the toolbar view group itself. inflate merges the
 * layout's children into parent and then binds against parent, so this binding's root is the
 * toolbar and not a new view. bind looks up each child by id and stops at the first one that is
 * missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.onboarding_toolbar, a merge layout inflated into OnboardingToolbar.
 */
class OnboardingToolbarBinding(
    @JvmField val rootView: ViewGroup,
    @JvmField val iconNavigationUp: ZIconFontTextView,
    @JvmField val tvTitle: ZTextView,
    @JvmField val topButton: ZButton,
    @JvmField val iconMoreMenu: ZIconFontTextView,
    @JvmField val pbOnboarding: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): OnboardingToolbarBinding {
            // A merge layout must be attached on inflation, so parent is required and receives the
            // children directly.
            inflater.inflate(R.layout.onboarding_toolbar, parent)
            return bind(parent)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: ViewGroup): OnboardingToolbarBinding {
            // A null lookup becomes an error that names the missing id's resource.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // root is the given parent itself, so no cast is needed.
            return OnboardingToolbarBinding(
                root,
                requireChild(R.id.icon_navigation_up),
                requireChild(R.id.tv_title),
                requireChild(R.id.top_button),
                requireChild(R.id.icon_more_menu),
                requireChild(R.id.pb_onboarding),
            )
        }
    }
}
