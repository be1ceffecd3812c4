/*
 * Handles a tap on a referral list item by opening the action's deeplink with the item's context,
 * adding a Bundle that holds the target contact number when one is given.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.library.zomato.uikit.snippets.type77.ReferralAction
import com.library.zomato.uikit.snippets.type77.ZReferralListItem

class ReferralClickListener(
    private val isSelf: Boolean,
    private val listItem: ZReferralListItem,
    private val action: ReferralAction,
    private val targetNumber: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val deeplink = action.deeplink

        // Pass the target contact number along with the deeplink when present
        var extras: Bundle? = null
        // With no target number, extras stays null and the deeplink opens with no bundle.
        if (targetNumber != null) {
            extras = Bundle()
            extras.putString("target_contact_number", targetNumber)
        }

        // If the action has no deeplink, the tap does nothing, even when a bundle was built.
        if (deeplink != null) {
            val context = listItem.context
            DeepLinkUtils.openDeepLinkWithBundle(context, deeplink, extras)
        }
    }
}
