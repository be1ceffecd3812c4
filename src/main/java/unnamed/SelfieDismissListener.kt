/*
 * On dialog dismissal, detaches the sheet's own callback from its bottom sheet behavior, if that
 * behavior exists.
 */
package unnamed

import android.content.DialogInterface
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet

class SelfieDismissListener(val sheet: ClickSelfieBottomSheet) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        sheet.bottomSheetBehavior?.removeBottomSheetCallback(sheet.sheetCallback)
    }

}
