/*
 * Runs with the sheet's RecyclerView and does nothing for dynamic-type sheets; otherwise it calls
 * onPrepared on a Pausable context and may schedule a layout refresh.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet

class BottomSheetInitAction(val sheet: BaseGenericBottomSheet) : Function1<RecyclerView, Unit> {
    override fun invoke(it: RecyclerView) {
        if (sheet.genericBottomSheetData?.type == BaseGenericBottomSheet.DYNAMIC_TYPE) {
            return
        }
        (sheet.getSafeContext() as? Pausable)?.onPrepared()
        // Refresh unless the view model reports the sheet as dismissible or expanded
        val shouldRefresh = sheet.viewModel?.isDismissible() != true &&
            sheet.viewModel?.isExpanded() != true
        // A null view model makes both checks fail, so the refresh still happens.
        if (shouldRefresh) {
            sheet.scheduleLayoutRefresh()
        }
    }
}
