/*
 * Adapts ItemActionListener events for an AadhaarV2Fragment: only a refresh has any effect, asking
 * the fragment to reload its page state, while primary, secondary and dismiss events are ignored.
 */
package unnamed

import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

class AadhaarV2FragmentCallbacks(private val fragment: AadhaarV2Fragment) :

        ItemActionListener {

    override fun onPrimaryAction(itemActionData: ActionItemData?) {

    }

    override fun onSecondaryAction(itemActionData: ActionItemData?) {

    }

    override fun onDismiss() {
    }

    override fun onRefresh() {
        fragment.refreshPageState(BackgroundVerificationAction.REFRESH)
    }

}
