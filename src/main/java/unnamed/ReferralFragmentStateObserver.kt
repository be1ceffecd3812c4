/*
 * Applies each loading-state update for a referral scratch-card list to its fragment's adapter and
 * overlay. It is both a LiveData Observer and a ValueReceiver, and onChanged just forwards to
 * accept. accept picks an action from the resource status together with the view model's loadType:
 * LOAD_MORE touches only the adapter's footer state and appends items, while FULL_PAGE clears or
 * replaces the whole list and switches the overlay.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import androidx.lifecycle.Observer
import com.zomato.ui.atomiclib.data.StickySnippetType1Data

class ReferralFragmentStateObserver(@JvmField val fragment: ReferralScratchCardFragment) : ValueReceiver<Any?>, Observer<Any?> {
    override fun onChanged(value: Any?) = accept(value)

    override fun accept(t: Any?) {
        // Callers must pass a Resource; the list type is erased at runtime, so only the Resource
        // class itself is checked here.
        val resource = t as Resource<List<UniversalItemData>>
        when (resource.status) {
            Resource.Status.LOADING -> {
                // A null view model or loadType falls to else and does nothing, in all three
                // statuses.
                when (fragment.viewModel?.loadType) {
                    LoadType.LOAD_MORE -> {
                        fragment.adapter?.let {
                            it.updateLoadMoreState(LoadMoreAdapter.LoadMoreState.STARTED)
                        }
                    }
                    LoadType.FULL_PAGE -> {
                        fragment.adapter?.clearData()
                        fragment.nitroOverlay.setOverlayType(3)
                    }
                    else -> Unit
                }
            }
            Resource.Status.SUCCESS -> {
                val data = resource.data
                // A SUCCESS with null data leaves the overlay, footer and list unchanged.
                if (data != null) {
                    fragment.nitroOverlay.setOverlayType(0)
                    fragment.adapter?.let {
                        // The footer is marked finished for both load types, including a full-page
                        // load.
                        it.updateLoadMoreState(LoadMoreAdapter.LoadMoreState.FINISHED)
                    }
                    when (fragment.viewModel?.loadType) {
                        LoadType.LOAD_MORE -> fragment.adapter?.let { it.addItems(data) }
                        LoadType.FULL_PAGE -> {
                            fragment.adapter?.submitItems(
                                true,
                                data
                            )
                            // Index of the first sticky snippet, or -1 when there is none
                            fragment.alphaLiveData?.setValue(data.indexOfFirst {
                                // For items [A, Sticky, B] the value posted is 1.
                                it is StickySnippetType1Data
                            })
                        }
                        else -> Unit
                    }
                }
            }
            Resource.Status.ERROR -> {
                when (fragment.viewModel?.loadType) {
                    LoadType.LOAD_MORE -> {
                        fragment.adapter?.let {
                            it.updateLoadMoreState(LoadMoreAdapter.LoadMoreState.ERROR)
                        }
                    }
                    LoadType.FULL_PAGE -> {
                        val overlay = fragment.nitroOverlay
                        // The overlay's current data object is changed in place and handed back;
                        // if it is null, setItem receives null.
                        overlay.setItem(overlay.data?.apply {
                            overlayType = 1
                            errorViewType = errorViewType
                        })
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
