package unnamed

import android.view.View
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The bottom button of a rewards page: a tap hands the button's click action to the screen's flow.
 */
class ScratchCardButtonClickListener(
    val fragment: ReferralScratchCardFragment,
    val buttonData: ButtonData,
    val action: ActionItemData,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dispatchFlowAction(action, FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
    }
}
