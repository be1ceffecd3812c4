/*
 * Forwards a clicked action item to the fragment's view model. The value is cast to
 * ActionItemData, so any other non-null type throws.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

class GenericListingListener(val fragment: GenericListingFragment) :
    ValueReceiver<Any?> {
    override fun accept(t: Any?) {
        val data = t as ActionItemData?
        val handler = fragment.viewModel
        if (handler != null) {
            handler.handleActionItemClick(data)
        }
    }
}
