/*
 * One object acts as both a button click listener and an overlay refresh listener, and each
 * callback casts the same target to a different type. A click clears the pending action of a
 * ListingViewModel, and a refresh passes null text to a header fragment's view model.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

/**
 * Routes the callbacks of several interfaces to the wrapped [target].
 */
class DelegatingCallbackHandler(val target: Any) : OnButtonClickListener,
    BaseNitroOverlay.OnRefreshListener {

    override fun onClick(p0: View?) {
        // If target is not this type, the cast throws ClassCastException here.
        val viewModel = target as ListingViewModel
        viewModel.clearPendingAction()
    }

    override fun onRefresh() {
        val fragment = target as HomeListGenericHeaderFragment
        HomeListGenericHeaderFragment.INITIAL_STATE
        fragment.viewModel.onTextChanged(null)
    }
}
