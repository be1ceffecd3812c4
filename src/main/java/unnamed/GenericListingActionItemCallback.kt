/*
 * Receives an untyped list of blocker items. For each entry that has blocker data, it dispatches
 * that data on the fragment through the crystal action-item resolver flow.
 */
package unnamed

import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData

class GenericListingActionItemCallback(val fragment: GenericListingFragment) : ValueReceiver<Any?> {
    override fun accept(data: Any?) {
        // The cast is unchecked: a value that is not a List throws here, while null skips
        // everything.
        val items = data as List<BlockerItemData?>?
        fragment.apply {

            items?.forEach { blockerItemData ->
                blockerItemData?.blockerData?.let {
                    // The host check is repeated for each item, so once the activity is finishing
                    // or destroyed, the remaining items are not dispatched. Blocker data that is
                    // not an ActionItemData is dispatched as null.
                    val hostActivity = if (isAdded) activity else null
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        BaseCommonsKitFragment.dispatchFlowAction(
                            this,
                            it as? ActionItemData,
                            FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
        }
    }
}
