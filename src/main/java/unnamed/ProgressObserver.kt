package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment

/**
 * Puts each new item list of the listing into the fragment's adapter.
 */
class ProgressObserver(val fragment: GenericListingFragment) : ValueReceiver<List<UniversalItemData>?> {
    override fun accept(value: List<UniversalItemData>?) {
        fragment.adapter?.setItems(value)
    }
}
