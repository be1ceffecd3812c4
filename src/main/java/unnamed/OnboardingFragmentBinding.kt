/*
 * Holds the views of the onboarding step frame and builds itself from a view tree. inflate creates
 * the layout and passes its root to bind. bind finds each required child by id and fails as soon
 * as one is absent. The fields cannot be reassigned after construction, so a new binding is built
 * for each inflated view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.emptystates.NoContentView
import com.zomato.driver.zriderob.ui.base.OnboardingToolbar
import com.zomato.driver.zriderob.ui.base.VSearchBar
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * Binding of R.layout.onboarding_fragment, the frame of every onboarding step: toolbar, search
 * bar, the step's own views in [container], and the loading, empty and error states.
 */
class OnboardingFragmentBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val toolbar: OnboardingToolbar,
    @JvmField val searchBar: VSearchBar,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val container: ZDrawableConstraintLayout,
    @JvmField val lottie: LottieAnimationView,
    @JvmField val ncv: NoContentView,
    @JvmField val progress: ZProgressView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * attachToRoot is false, so parent only supplies layout params and the caller adds the
         * root itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): OnboardingFragmentBinding =
            bind(inflater.inflate(R.layout.onboarding_fragment, parent, false))

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): OnboardingFragmentBinding {
            // Searches the descendants of root for id; the elvis throw turns a missing view into
            // an error that names the resource.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root is cast without a check, so a layout whose root is not a LinearLayout
            // throws a ClassCastException here.
            return OnboardingFragmentBinding(
                root as LinearLayout,
                requireChild(R.id.toolbar),
                requireChild(R.id.search_bar),
                requireChild(R.id.swipe_refresh_layout),
                requireChild(R.id.container),
                requireChild(R.id.lottie),
                requireChild(R.id.ncv),
                requireChild(R.id.progress),
            )
        }
    }
}
