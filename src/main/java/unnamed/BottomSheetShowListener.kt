/*
 * When the sheet's dialog is shown, posts a kind-3 PostRunnable to the sheet's handler, so it runs
 * on a later message rather than inside onShow.
 */
package unnamed

import android.content.DialogInterface

import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet

class BottomSheetShowListener(val sheet: UniversalBottomSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        sheet.handler.postDelayed(PostRunnable(3, sheet, dialogInterface), 0L)
    }
}
