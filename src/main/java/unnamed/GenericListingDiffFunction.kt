/*
 * Applies a new item list to the listing fragment's adapter. It diffs the adapter's current items
 * against the new list, replaces the items in place and dispatches the computed changes, so the
 * adapter is notified only of what changed.
 */
package unnamed

import androidx.recyclerview.widget.AdapterListUpdateCallback

import androidx.recyclerview.widget.DiffUtil
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

class GenericListingDiffFunction(val listingFragment: GenericListingFragment) :
    Function1<List<UniversalItemData>?, Unit> {
    override fun invoke(list: List<UniversalItemData>?) {
        if (list == null) {
            return
        }
        // A null list is ignored. The update runs only when the fragment is added and the activity is
        // neither finishing nor destroyed.
        val canUpdate = listingFragment.isAdded
        val fragment = if (canUpdate) listingFragment else null
        if (fragment != null) {
            val activity = fragment.activity
            if (activity != null) {
                if (activity.isFinishing || activity.isDestroyed) return
                val diffCallback = ListDiffCallback()
                val adapter = listingFragment.adapter
                if (adapter != null) {
                    val updateCallback = AdapterListUpdateCallback(adapter)
                    val items = adapter.items
                    if (items != null) {
                        // The diff must run before items is cleared, because items is the same
                        // list given to the callback as the old list.
                        diffCallback.setLists(items, list)
                        val diffResult = DiffUtil.calculateDiff(diffCallback)
                        items.clear()
                        items.addAll(list)
                        diffResult.dispatchUpdatesTo(updateCallback)
                    }
                }
            }
        }
    }
}
