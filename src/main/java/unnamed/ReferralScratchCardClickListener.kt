package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

class ReferralScratchCardClickListener(
  val fragment: ReferralScratchCardFragment,
  val button: ButtonData?,
  val actionItem: ActionItemData?
) :
  View.OnClickListener {

    override fun onClick(view: View?) {
      // The action is dispatched only when the fragment is added and its activity is neither
      // finishing nor destroyed.
      val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
      if (addedFragment != null) {
        val activity: Activity? = addedFragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
          BaseCommonsKitFragment
            .dispatchFlowAction(fragment, actionItem, FlowType.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
      }
      // This runs whether or not an action was dispatched. With a null or empty tracking list, the
      // value becomes the string "null", because toString on a null receiver returns "null".
      fragment.selectedItemId = button?.trackingDataList?.takeIf {
        it.isNotEmpty()
      }?.get(0)?.commonPayload.toString()
      // Skipped entirely when no tracker is set.
      TrackingEventSender.reportFailure(button)
    }
  }
