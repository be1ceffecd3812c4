/*
 * On show, expands the dialog's bottom-sheet frame, makes it non-hideable, gives its behavior and
 * callback to the selfie sheet and sets a dismiss listener; if the frame is missing, none of this
 * happens.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout

import com.calvizo.storeob.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet

class SelfieSheetShowListener(val sheet: ClickSelfieBottomSheet, val bottomSheetDialog: BottomSheetDialog): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The shown dialog must be a BottomSheetDialog, or this cast throws.
        val dialog = di as BottomSheetDialog
        val bottomSheetInternal = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            // Not hideable, so dragging the sheet down can't hide it.
            BottomSheetBehavior.from(bottomSheetInternal).isHideable = false
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)
            sheet.bottomSheetBehavior = bottomSheetBehavior
            if (bottomSheetBehavior != null) {
                // The behaviour adds a callback only once, so showing the dialog again doesn't add the
                // sheet callback twice.
                bottomSheetBehavior.addBottomSheetCallback(sheet.sheetCallback)
            }
            // The dismiss listener is set on the held dialog, not on the one passed to onShow.
            bottomSheetDialog.setOnDismissListener(SelfieDismissListener(sheet))
        }
    }
}
