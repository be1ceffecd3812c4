/*
 * Handles a tap on a generic bottom sheet button. If a tracking logger is registered, it calls
 * onLoading and passes the button data to AnalyticsHelper. It then runs the primary click action,
 * followed by each secondary action in list order, all against the same button view.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

class BottomSheetButtonClickListener(
    private val bottomSheet: BaseGenericBottomSheet,
    private val buttonData: ButtonData,
    private val clickAction: ActionItemData,
    private val button: View
) : View.OnClickListener {

    override fun onClick(view: View?) {
        TrackingRegistry.logger?.let {
            it.onLoading()
            AnalyticsHelper.instance.reportFailure(buttonData)
        }

        bottomSheet.handleClickAction(clickAction, button)
        val secondaryClickActions = buttonData.secondaryClickActions
        if (!ListUtils.isNullOrEmpty(secondaryClickActions) && secondaryClickActions != null) {
            for (data in secondaryClickActions) {
                bottomSheet.handleClickAction(data, button)
            }
        }
    }
}
