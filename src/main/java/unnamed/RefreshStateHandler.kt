package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Shows the listing's alert action as a two-button alert; AlertActionClickListener runs the chosen
 * button's action.
 */
class RefreshStateHandler(val fragment: GenericListingFragment) : Function1<AlertActionData?, Unit> {
    override fun invoke(alertData: AlertActionData?) {
        val context = fragment.context ?: return
        AlertDialog2.Builder(context).apply {
            positiveText = alertData?.positiveActionItem()?.text
            negativeText = alertData?.negativeActionItem()?.text
            listener = AlertActionClickListener(fragment, alertData)
        }.show()
    }
}
