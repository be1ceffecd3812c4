/*
 * Binds a pair of horizontal buttons onto a generic bottom sheet. The row is hidden unless both
 * left and right data are present. Otherwise each button gets a layout weight, its data and a
 * click handler, and the sheet then schedules a layout refresh.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class BottomSheetButtonsListener(
    private val bottomSheet: BaseGenericBottomSheet
) : ValueReceiver<GenericBottomSheetData.HorizontalBottomButtons?> {
    override fun accept(actionMetaData: GenericBottomSheetData.HorizontalBottomButtons?) = bottomSheet.run {
        if (actionMetaData?.leftButtonData == null || actionMetaData.rightButtonData == null) {
            horizontalButtonsLinearLayout.setVisibility(View.GONE)
            return@run 
        }

        horizontalButtonsLinearLayout.visibility = View.VISIBLE

        // With proportionate width p, the left weight is p/(1+p) and the right weight takes the
        // rest; the default 0.5 gives about 0.333 left and 0.667 right.
        val proportionateWidth = actionMetaData.proportionateWidth ?: 0.5F
        val leftButtonWeight = proportionateWidth / (1F + proportionateWidth)
        val rightButtonWeight = 1F - leftButtonWeight

        actionMetaData.leftButtonData?.let {
            leftBottomButton.setLayoutWeight(leftButtonWeight)
            ButtonViewUtils.bindButton(leftBottomButton as? ViewGroup, actionMetaData.leftButtonData)
            bindButtonClick(it, leftBottomButton)
        }

        actionMetaData.rightButtonData?.let {
            rightBottomButton.setLayoutWeight(rightButtonWeight)
            ButtonViewUtils.bindButton(rightBottomButton as? ViewGroup, actionMetaData.rightButtonData)
            bindButtonClick(it, rightBottomButton)
        }

        bottomSheet.scheduleLayoutRefresh()
    }
}
