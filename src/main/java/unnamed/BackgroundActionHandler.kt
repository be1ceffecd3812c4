/*
 * Handles action clicks for a BackgroundVerificationFragment, choosing by action type. An
 * "open_external_web_view" action opens its URL with an ACTION_VIEW intent in a new task, and any
 * exception from starting it is logged through ResourceUtils. A "deeplink" action is passed with
 * the fragment's context to EventLoggerUtils.logger. Any other type, or null data, does nothing.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.library.zomato.uikit.snippetUtils.data.OpenExternalWebViewActionData
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

class BackgroundActionHandler(val fragment: BackgroundVerificationFragment): ActionListener2 {
    override fun onActionClick(actionItemData: ActionItemData?) {
        if(actionItemData?.actionType == "open_external_web_view") {
            val actionData = actionItemData?.actionData as? OpenExternalWebViewActionData
            val url = actionData?.url
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try { // safe start
                fragment.startActivity(intent, null)
            } catch (e: Exception) {
                ResourceUtils.logException(e)
            }
        } else if(actionItemData?.actionType == "deeplink") {
            // When logger is null the deeplink is dropped; requireContext throws if the fragment
            // is not attached.
            EventLoggerUtils.logger?.performAction(fragment.requireContext(), actionItemData)
        }
    }
}
