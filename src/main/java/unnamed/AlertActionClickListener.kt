/*
 * Forwards the pressed alert button's click action to the fragment's interaction provider, then
 * dismisses the dialog. Missing alert data passes null onward; a missing provider skips handling,
 * but the dialog still closes.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertActionClickListener(val fragment: GenericListingFragment, val alertData: AlertActionData?) : AlertDialog2.OnDialogButtonClickListener{
    override fun onPositiveButtonClick(dialog: AlertDialog2?) {
        fragment.interactionProvider?.handleAction(alertData?.positiveActionItem()?.clickActionItemData)
        dialog?.dismiss()
    }

    override fun onNegativeButtonClick(dialog: AlertDialog2?) {
        fragment.interactionProvider?.handleAction(alertData?.negativeActionItem()?.clickActionItemData)
        dialog?.dismiss()
    }
}
