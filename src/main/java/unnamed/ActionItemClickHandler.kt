/*
 * Adapts a one-argument click callback to the fragment: each BlockerItemData it receives is
 * forwarded as a crystal action-item flow.
 */
package unnamed

import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData

internal class ActionItemClickHandler(
    val fragment: ReferralScratchCardFragment
) : Function1<BlockerItemData?, Unit> {

    override operator fun invoke(blockerItemData: BlockerItemData?) {
        // A null item, or blockerData that is not ActionItemData, still dispatches, with null
        // flowData.
        fragment.dispatchFlowAction(
            flowData = blockerItemData?.blockerData as? ActionItemData,
            flowType = FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
        )
    }
}
