package unnamed

import android.view.View
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.data.IconData

/**
 * Click listener shared by the screens, by kind: 1 is a toolbar icon of the rewards screen, whose
 * click action goes to the screen's flow.
 */
class SharedClickListener(val kind: Int, val target: Any, val data: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as ReferralScratchCardFragment).dispatchFlowAction(
                (data as IconData).clickAction,
                FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
            )
        }
    }
}
