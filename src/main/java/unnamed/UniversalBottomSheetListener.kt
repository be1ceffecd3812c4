/*
 * Handles help bottom-sheet results for a form-selection activity. A result whose data is not a
 * help item is ignored; otherwise the sheet is dismissed, then the item either logs out or goes to
 * itemClickHandler.
 */
package unnamed

import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.zomato.driver.zriderob.network.base.OBHelpBottomSheetItem

public class UniversalBottomSheetListener : ActionCallbacks {

    val activity : FormSelectionActivity
    constructor(activity: FormSelectionActivity) {
        this.activity = activity;
    }

    var itemClickHandler : ((OBHelpBottomSheetItem) -> Unit)? = null

    override fun onResult(result: ActionResult?) {
        val item = (result?.data as? OBHelpBottomSheetItem) ?: return
        val ref = activity
        ref.bottomSheet.dismiss()
        // A missing click action or action type becomes empty, so the item reaches the handler.
        val actionType = item.clickAction?.actionType ?: ""
        if (actionType == "logout") {
            ref.viewModel.obLogout()
        } else {
            itemClickHandler?.invoke(item)
        }
    }

    override fun onDismiss() {
    }
}
