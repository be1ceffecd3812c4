/*
 * Reacts to each polling update: when a model arrives and the fragment's network state holds no
 * value yet, it asks the view model to retry.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel

class GenericListingPollingObserver(private val fragment: GenericListingFragment) : Function1<GenericListingPollingModel?, Unit> {

    override fun invoke(pollingModel: GenericListingPollingModel?) {
        if (pollingModel != null) {
            // A null view model also counts as null here, but the retry call below then does
            // nothing.
            val currentValueNull = (fragment.viewModel?.networkState?.value as PullToRefreshModel?) == null
            if (currentValueNull) {
                fragment.viewModel?.onRetry()
            }
        }
    }
}
